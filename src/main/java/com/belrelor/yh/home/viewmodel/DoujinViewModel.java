/*
 * Feeds BaseRefreshViewModel's paging with goods searches that carry an empty keyword and category
 * 0. Each page is therefore the unfiltered search result for the page number the base passes.
 */
package com.belrelor.yh.home.viewmodel;

import android.app.Application;

import com.belrelor.yh.common.mvvm.viewmodel.BaseRefreshViewModel;
import com.belrelor.yh.common.net.ApiClient;
import com.belrelor.yh.common.net.BaseResp;
import com.belrelor.yh.common.net.GoodsApi;
import com.belrelor.yh.res.bean.goods_search_response.Goods_list;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

/**
 * The DouJin list: all goods, by page.
 */
public class DoujinViewModel extends BaseRefreshViewModel<Goods_list> {
    private final GoodsApi api = ApiClient.create(GoodsApi.class);

    public DoujinViewModel(Application application) {
        super(application);
    }

    @Override
    protected Observable<BaseResp<List<Goods_list>>> loadPage(int page) {
        // Only page changes from one request to the next.
        return api.search("", 0, page);
    }
}
