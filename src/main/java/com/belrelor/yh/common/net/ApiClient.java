package com.belrelor.yh.common.net;

import api.BaseApi;

import com.belrelor.yh.common.utils.LoginManager;
import com.belrelor.yh.common.utils.SharedPrefsHelper;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit client of the app's API interfaces. baseUrl is the server's address, the one
 * setting of the network; a request's "HOST" header ("heart") names the host that serves it, and
 * both are this server here. The signed-in user's token goes along as "Authorization".
 */
public final class ApiClient {
    public static String baseUrl = "http://localhost:8080/";

    /** One client for every API: the token is read as each request leaves. */
    private static final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
        Request.Builder builder = chain.request().newBuilder().removeHeader("HOST");
        String token = SharedPrefsHelper.getInstance().getPrefs().getString(LoginManager.KEY_TOKEN, "");
        if (!token.isEmpty()) {
            builder.header("Authorization", token);
        }
        return chain.proceed(builder.build());
    }).build();

    public static <T extends BaseApi> T create(Class<T> api) {
        return new Retrofit.Builder().baseUrl(baseUrl).client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
                .build().create(api);
    }
}
