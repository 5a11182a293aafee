package com.belrelor.yh.common.net;

import api.BaseApi;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Signing in and signing up.
 */
public interface LoginApi extends BaseApi {

    /**
     * Body: {"type": "account" or "wechat", "code" (WeChat's auth code), "phone", "password",
     * "inviteCode"}; answers the session's token.
     */
    @POST("app-api/member/auth/login")
    Observable<BaseResp<String>> login(@Body Map<String, String> body);

    /**
     * Body: {"phone", "password", "inviteCode" (may be empty)}; answers the new account's phone.
     */
    @POST("app-api/member/auth/register")
    Observable<BaseResp<String>> register(@Body Map<String, String> body);
}
