package com.belrelor.yh.common.net;

import api.BaseApi;

import com.belrelor.yh.res.bean.UserInfoBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The signed-in user: who it is, and a new nickname.
 */
public interface UserApi extends BaseApi {

    @GET("app-api/member/user/get")
    Observable<BaseResp<UserInfoBean>> getUserInfo();

    /**
     * Body: {"nickname": ...}; answers the user as it now is.
     */
    @POST("app-api/member/user/update-nickname")
    Observable<BaseResp<UserInfoBean>> updateNickname(@Body Map<String, String> body);
}
