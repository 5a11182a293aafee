/*
 * Keeps one growing list for a paged list. refresh asks for page 1 and replaces the list, while
 * loadMore asks for the page after the last one that succeeded and appends it. Each success
 * publishes a new list through pageList for the view to observe.
 */
package com.belrelor.yh.common.mvvm.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.belrelor.yh.common.net.BaseResp;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * A view model of a paged list: refresh() loads the first page, loadMore() appends the next;
 * pageList holds every item loaded so far.
 */
public abstract class BaseRefreshViewModel<T> extends BaseViewModel {
    private final MutableLiveData<List<T>> pageList = new MutableLiveData<>();
    /**
     * The last page that loaded successfully, 0 before any load, so a loadMore before any refresh
     * asks for page 1.
     */
    private int page;

    public BaseRefreshViewModel(Application application) {
        super(application);
    }

    protected abstract Observable<BaseResp<List<T>>> loadPage(int page);

    public void refresh() {
        load(1);
    }

    public void loadMore() {
        load(page + 1);
    }

    /**
     * page only advances on success, so a failed loadMore is retried with the same page number.
     */
    private void load(int next) {
        request(loadPage(next), items -> {
            List<T> all = new ArrayList<>();
            // Page 1 always starts a fresh list. For example, after page 2, 20 items plus 20 new
            // ones publish a list of 40.
            if (next > 1 && pageList.getValue() != null) {
                all.addAll(pageList.getValue());
            }
            all.addAll(items);
            page = next;
            // A new list instance is published each time, so the adapter never holds the list that
            // gets appended to.
            pageList.setValue(all);
        });
    }

    public MutableLiveData<List<T>> getPageList() {
        return pageList;
    }
}
