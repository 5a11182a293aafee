/*
 * Holds the one-off UI events that a screen observes (navigation, back, toasts, loading, finish,
 * upgrade) as SingleLiveEvents, so each reaches its observer once. request subscribes the call on
 * the io scheduler and delivers the result on the main thread. A success goes to the caller, while
 * a refusal or an error becomes a toast event. Every request's subscription is kept in
 * disposables, and clearing the view model drops any that are still running.
 */
package com.belrelor.yh.common.mvvm.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.DefaultLifecycleObserver;

import com.belrelor.yh.res.bean.Upgrade;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import com.belrelor.yh.common.net.BaseResp;

/**
 * Base of the view models: the one-off events that BaseViewModelActivity observes, and a request
 * helper that calls the server off the main thread and answers on it.
 */
public class BaseViewModel extends AndroidViewModel implements DefaultLifecycleObserver {

    /**
     * Each event is delivered once and is not replayed to an observer that subscribes later, such
     * as after a configuration change.
     */
    private final SingleLiveEvent<Object> intentEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Object> backEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<String> toastEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Object> showLoadingEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Object> dismissLoadingEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Object> finishEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Object> navigationEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Upgrade> upgradeEvent = new SingleLiveEvent<>();
    /**
     * Collects each request's subscription so that onCleared can dispose all of them together.
     */
    protected final CompositeDisposable disposables = new CompositeDisposable();

    public BaseViewModel(Application application) {
        super(application);
    }

    /**
     * Sends a request; a success hands its data on, a failure or a refusal shows the server's
     * message as a toast.
     */
    public <T> void request(Observable<BaseResp<T>> call, Consumer<T> onSuccess) {
        // The network call runs on the io scheduler and the result comes back on the main thread.
        // This is required because setValue may only be called on the main thread, and onSuccess
        // usually updates LiveData.
        disposables.add(call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    // Success means code 0. Any other code is treated as a refusal, and its msg is
                    // shown without calling onSuccess.
                    if (resp.isSuccess()) {
                        onSuccess.accept(resp.getData());
                    } else {
                        // Failures never reach onSuccess. A network or parsing error shows the
                        // throwable's message instead.
                        toastEvent.setValue(resp.getMsg());
                    }
                }, error -> toastEvent.setValue(error.getMessage())));
    }

    @Override
    protected void onCleared() {
        // Disposes any requests still running, so their callbacks never fire after the view model
        // is gone.
        disposables.clear();
    }

    public SingleLiveEvent<Object> getIntentEvent() {
        return intentEvent;
    }

    public SingleLiveEvent<Object> getBackEvent() {
        return backEvent;
    }

    public SingleLiveEvent<String> getToastEvent() {
        return toastEvent;
    }

    public SingleLiveEvent<Object> getShowLoadingEvent() {
        return showLoadingEvent;
    }

    public SingleLiveEvent<Object> getDismissLoadingEvent() {
        return dismissLoadingEvent;
    }

    public SingleLiveEvent<Object> getFinishEvent() {
        return finishEvent;
    }

    public SingleLiveEvent<Object> getNavigationEvent() {
        return navigationEvent;
    }

    public SingleLiveEvent<Upgrade> getUpgradeEvent() {
        return upgradeEvent;
    }
}
