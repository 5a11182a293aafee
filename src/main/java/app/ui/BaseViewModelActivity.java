/*
 * Creates the view model from a subclass-supplied factory and class and registers it with the
 * activity lifecycle. It then turns the view model's event streams into activity actions such as
 * navigation, toasts, loading dialogs and finishing. initialize runs these steps in order: the
 * view model must be stored before observeViewModel subscribes to its events, and initView runs
 * last as an empty hook for subclasses.
 */
package app.ui;

import androidx.lifecycle.ViewModelProvider;

import com.belrelor.yh.common.mvvm.view.BaseActivity;
import com.belrelor.yh.common.mvvm.viewmodel.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 所有带有 ViewModel 的 Activity 可以继承该基类实现
 */
public abstract class BaseViewModelActivity<VB, VM extends BaseViewModel> extends BaseActivity<VB> {

    public VM viewModel;



    public final VM getViewModel() {
        return viewModel;
    }

    /**
     * The static relay helpers ignore the event payload and only call the matching activity
     * method.
     */
    public static void relayIntentEvent(BaseViewModelActivity self, Object event) {
        self.handleIntentEvent();
    }

    public static void relayBack(BaseViewModelActivity self, Object event) {
        self.handleBack();
    }


    public void observeViewModel() {
        // Each stream is observed with this activity as lifecycle owner, tying the observers to
        // the activity's lifecycle.
        getViewModel().getIntentEvent().observe(this, o -> relayIntentEvent(this, o));

        getViewModel().getBackEvent().observe(this, o -> relayBack(this, o));

        // The toast observer is a Function1 wrapped in ObserverWrapper, and the string it receives
        // goes straight to showToast.
        getViewModel().getToastEvent().observe(this,new ObserverWrapper(new Function1<String, Unit>() {
            public void showMessage(String message) {
                showToast(message);
            }

            @Override
            public Unit invoke(String s) {
                showMessage(s);
                return Unit.INSTANCE;
            }
        }));

        getViewModel().getShowLoadingEvent().observe(this, o -> relayShowLoading(this, o));

        getViewModel().getDismissLoadingEvent().observe(this, o -> relayDismissLoading(this, o));

        // 当需要关闭该Activity时

        getViewModel().getFinishEvent().observe(this, o -> relayFinish(this, o));

        getViewModel().getNavigationEvent().observe(this, o -> relayNavigation(this, o));

        // One shared UpgradeObserver instance handles upgrade events for every activity.
        getViewModel().getUpgradeEvent().observe(this,new ObserverWrapper(UpgradeObserver.instance));

    }

    public static void relayNavigation(BaseViewModelActivity self, Object event) {
        self.handleNavigation();
    }

    public static void relayFinish(BaseViewModelActivity self, Object event) {
        self.finish();
    }

    public static void relayDismissLoading(BaseViewModelActivity self, Object event) {
        self.dismissLoading();
    }

    public static void relayShowLoading(BaseViewModelActivity self, Object event) {
        self.showLoading();
    }

    public final void initViewModel() {
        setViewModel(createViewModel());
        // addObserver lets the view model receive this activity's lifecycle callbacks.
        getLifecycle().addObserver(getViewModel());
    }

    public final VM createViewModel() {
        // ViewModelProvider returns the instance already stored for this activity and class if
        // there is one, so the factory runs only when none is stored.
        return (VM) new ViewModelProvider(this, getViewModelFactory())
                .get(getViewModelClass());
    }


    public void initView() {
    }

    public abstract Class getViewModelClass();

    public abstract ViewModelProvider.Factory getViewModelFactory();

    public final void setViewModel(VM baseViewModel) {
        this.viewModel = baseViewModel;
    }

    /**
     * 标准初始化流程
     */
    @Override
    public void initialize() {
        initViewModel();
        observeViewModel();
        initView();
    }
    @Override
    public void initContent() {
        handleBack();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();

    }

}
