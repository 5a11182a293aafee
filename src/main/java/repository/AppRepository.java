/*
 * Creates one MineApi and one UserApi through ApiClient when constructed. json turns a map into a
 * JSON request body for API calls.
 */
package repository;

import android.app.Application;

import app.network.MineApi;

import com.belrelor.yh.common.net.ApiClient;
import com.belrelor.yh.common.net.UserApi;
import com.google.gson.Gson;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The mine screens' data: the server's mine and user APIs.
 */
public class AppRepository {
    public final MineApi mineApi = ApiClient.create(MineApi.class);
    public final UserApi userApi = ApiClient.create(UserApi.class);

    public AppRepository(Application application) {
    }

    public static RequestBody json(Map<String, Object> body) {
        // Gson serializes the map, so nested maps, lists and numbers become JSON; an empty map, as
        // MineTest passes, gives {}.
        return RequestBody.create(new Gson().toJson(body), MediaType.get("application/json"));
    }
}
