package com.belrelor.yh.home.viewmodel;

import android.app.Application;

import androidx.lifecycle.Observer;

import com.belrelor.yh.common.mvvm.viewmodel.BaseRefreshViewModel;
import com.belrelor.yh.common.mvvm.viewmodel.SingleLiveEvent;
import com.belrelor.yh.common.net.ApiClient;
import com.belrelor.yh.common.net.BaseResp;
import com.belrelor.yh.common.net.GoodsApi;
import com.belrelor.yh.res.bean.goods_search_response.Goods_list;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

/**
 * A goods search by page: the goods whose names contain the keyword, of the category that
 * loadProducts names (0: all). reloadEvent reloads the first page.
 */
public class ProductSearchViewModel extends BaseRefreshViewModel<Goods_list> {
    private final GoodsApi api = ApiClient.create(GoodsApi.class);
    private final SingleLiveEvent<Object> reloadEvent = new SingleLiveEvent<>();
    private final Observer<Object> reload = o -> refresh();
    private String keyword = "";
    private long catId;

    public ProductSearchViewModel(Application application) {
        super(application);
        reloadEvent.observeForever(reload);
    }

    @Override
    protected Observable<BaseResp<List<Goods_list>>> loadPage(int page) {
        return api.search(keyword, catId, page);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /** The pages that follow are the goods of category catId. */
    public void loadProducts(long catId) {
        this.catId = catId;
    }

    public SingleLiveEvent<Object> getReloadEvent() {
        return reloadEvent;
    }

    @Override
    protected void onCleared() {
        reloadEvent.removeObserver(reload);
        super.onCleared();
    }
}
