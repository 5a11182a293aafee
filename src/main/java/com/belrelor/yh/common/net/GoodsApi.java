package com.belrelor.yh.common.net;

import api.BaseApi;

import com.belrelor.yh.res.bean.AccountBean;
import com.belrelor.yh.res.bean.DoukeRequest;
import com.belrelor.yh.res.bean.Goods_promotion_url_generate_response.Goods_promotion_url_generate_response;
import com.belrelor.yh.res.bean.LiveBean;
import com.belrelor.yh.res.bean.LiveLinkResult;
import com.belrelor.yh.res.bean.good_detail_response.Goods_detail_response;
import com.belrelor.yh.res.bean.goods_search_response.Goods_list;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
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

    /** One goods with its gallery. */
    @GET("app-api/goods/detail")
    Observable<BaseResp<Goods_detail_response>> getDetail(@Query("goods_sign") String goodsSign);

    /** The links that share one goods: the app's schema URL, WeChat's short link and code. */
    @GET("app-api/goods/promotion-url")
    Observable<BaseResp<Goods_promotion_url_generate_response>> getPromotionUrl(@Query("goods_sign") String goodsSign);

    /** Goods to show beside the one on the page. */
    @GET("app-api/goods/related")
    Observable<BaseResp<List<Goods_list>>> getRelated();

    /** A live room's password and deep link; the request's param_json is a LiveLinkRequest. */
    @POST("app-api/live/link")
    Observable<BaseResp<LiveLinkResult>> getLiveLink(@Body DoukeRequest request);
}
