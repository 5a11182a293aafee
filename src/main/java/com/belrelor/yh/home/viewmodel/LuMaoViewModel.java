/*
 * Backs the home, product and live-shop screens. Paged goods come from BaseRefreshViewModel
 * through loadPage, an unfiltered search, and getProductList exposes them again. Every other load
 * hands a GoodsApi or UserApi call to the base request helper with a setValue reference, so each
 * result lands in its own LiveData and screens only observe the getters. refresh reloads the
 * account cards along with the first page. loadAd goes to AdNetwork and sets nothing here.
 */
package com.belrelor.yh.home.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.belrelor.yh.common.mvvm.viewmodel.BaseRefreshViewModel;
import com.belrelor.yh.common.mvvm.viewmodel.SingleLiveEvent;
import com.belrelor.yh.common.net.ApiClient;
import com.belrelor.yh.common.net.BaseResp;
import com.belrelor.yh.common.net.GoodsApi;
import com.belrelor.yh.common.net.UserApi;
import com.belrelor.yh.res.bean.AccountBean;
import com.belrelor.yh.res.bean.DoukeRequest;
import com.belrelor.yh.res.bean.Goods_promotion_url_generate_response.Goods_promotion_url_generate_response;
import com.belrelor.yh.res.bean.LiveBean;
import com.belrelor.yh.res.bean.LiveLinkResult;
import com.belrelor.yh.res.bean.good_detail_response.Goods_detail_response;
import com.belrelor.yh.res.bean.UserInfoBean;
import com.belrelor.yh.res.bean.goods_search_response.Goods_list;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import ad.AdNetwork;

/**
 * The home page: the account cards, the user, the goods by page, ads, and the live rooms; and for
 * the product and live-shop pages: a goods' detail, its promotion links, related goods, and a
 * live room's link.
 */
public class LuMaoViewModel extends BaseRefreshViewModel<Goods_list> {
    /**
     * One GoodsApi client is built with the view model and shared by every goods request below.
     */
    private final GoodsApi api = ApiClient.create(GoodsApi.class);
    private final MutableLiveData<List<AccountBean>> accountList = new MutableLiveData<>();
    private final MutableLiveData<UserInfoBean> userInfo = new MutableLiveData<>();
    private final MutableLiveData<List<LiveBean>> liveList = new MutableLiveData<>();
    private final SingleLiveEvent<Object> exchangeEvent = new SingleLiveEvent<>();
    private final MutableLiveData<Goods_detail_response> goodsDetail = new MutableLiveData<>();
    private final MutableLiveData<Goods_promotion_url_generate_response> promotionUrl = new MutableLiveData<>();
    private final MutableLiveData<List<Goods_list>> goodsList = new MutableLiveData<>();
    private final MutableLiveData<LiveLinkResult> liveLink = new MutableLiveData<>();

    public LuMaoViewModel(Application application) {
        super(application);
    }

    @Override
    protected Observable<BaseResp<List<Goods_list>>> loadPage(int page) {
        // The keyword is empty and the category is 0 on every page, so the product list is the
        // unfiltered search.
        return api.search("", 0, page);
    }

    /** The account cards and the first page of goods. */
    @Override
    public void refresh() {
        // The account request starts before the base reload, and the two results land in separate
        // LiveData, accountList and the page list.
        request(api.getAccounts(), accountList::setValue);
        super.refresh();
    }

    public void loadUserInfo() {
        // A UserApi client is created on each call, unlike the shared GoodsApi one.
        request(ApiClient.create(UserApi.class).getUserInfo(), userInfo::setValue);
    }

    /** Asks the ad network for an ad of this type ("native", "reward"); with none, nothing shows. */
    public void loadAd(String type) {
        // Delegates to AdNetwork; no LiveData here changes.
        AdNetwork.load(type);
    }

    public void loadLiveRooms() {
        request(api.getLiveRooms(), liveList::setValue);
    }

    public void fetchGoodsDetail(String goodsSign) {
        request(api.getDetail(goodsSign), goodsDetail::setValue);
    }

    public void fetchPromotionUrl(String goodsSign) {
        request(api.getPromotionUrl(goodsSign), promotionUrl::setValue);
    }

    public void fetchGoodsList() {
        // Related goods go to goodsList, apart from the paged product list, so the two results
        // never overwrite each other.
        request(api.getRelated(), goodsList::setValue);
    }

    public void requestLiveLink(DoukeRequest request) {
        // The request's JSON text goes out as built by the caller, and each result replaces
        // liveLink.
        request(api.getLiveLink(request), liveLink::setValue);
    }

    public MutableLiveData<Goods_detail_response> getGoodsDetail() {
        return goodsDetail;
    }

    public MutableLiveData<Goods_promotion_url_generate_response> getPromotionUrl() {
        return promotionUrl;
    }

    public MutableLiveData<List<Goods_list>> getGoodsList() {
        return goodsList;
    }

    public MutableLiveData<LiveLinkResult> getLiveLink() {
        return liveLink;
    }

    public MutableLiveData<List<Goods_list>> getProductList() {
        // Returns the base class's page list under another name, so it is the same LiveData that
        // loadPage fills.
        return getPageList();
    }

    public MutableLiveData<List<AccountBean>> getAccountList() {
        return accountList;
    }

    public MutableLiveData<UserInfoBean> getUserInfo() {
        return userInfo;
    }

    public MutableLiveData<List<LiveBean>> getLiveList() {
        return liveList;
    }

    public SingleLiveEvent<Object> getExchangeEvent() {
        return exchangeEvent;
    }
}
