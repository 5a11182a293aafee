package com.belrelor.yh.common.net;

import api.BaseApi;

import com.belrelor.yh.res.bean.AccountBean;
import com.belrelor.yh.res.bean.LiveBean;
import com.belrelor.yh.res.bean.goods_search_response.Goods_list;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Goods by page (a search, or the newest), the home page's account cards and the live rooms.
 */
public interface GoodsApi extends BaseApi {

    /**
     * The goods whose names contain keyword ("" for all), of category catId (0 for all).
     */
    @GET("app-api/goods/search")
    Observable<BaseResp<List<Goods_list>>> search(@Query("keyword") String keyword, @Query("catId") long catId, @Query("page") int page);

    @GET("app-api/goods/new")
    Observable<BaseResp<List<Goods_list>>> newGoods(@Query("page") int page);

    @GET("app-api/home/accounts")
    Observable<BaseResp<List<AccountBean>>> getAccounts();

    @GET("app-api/live/rooms")
    Observable<BaseResp<List<LiveBean>>> getLiveRooms();
}
