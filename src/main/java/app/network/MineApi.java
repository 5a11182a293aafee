/*
 * Declares the Retrofit endpoints behind the personal pages: invite count and list, withdrawal
 * config, records and requests, invited-friend details, account details, password update and a fan
 * list. Every method returns an RxJava Observable of BaseResp and sends the same HOST header. The
 * POST list endpoints take query parameters as a map plus a raw RequestBody. InviteListDefaults
 * fills in a default page size for getInviteList.
 */
package app.network;

import com.belrelor.yh.common.net.BaseResp;
import com.belrelor.yh.res.bean.AllInvitePageResInfo;
import com.belrelor.yh.res.bean.BaseResultList;
import com.belrelor.yh.res.bean.CashRecord;
import com.belrelor.yh.res.bean.InviteCountBean;
import com.belrelor.yh.res.bean.InvitedUser;
import com.belrelor.yh.res.bean.UpdateRequest;
import com.belrelor.yh.res.bean.UserInfoBean;
import com.belrelor.yh.res.bean.WithdrawalConfig;
import com.belrelor.yh.res.bean.WithdrawalRecord;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import api.BaseApi;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import okhttp3.RequestBody;

public interface MineApi extends BaseApi {

    @GET(value = "app-api/member/user/get-invite")
    @Headers({"HOST:heart"})
    Observable<BaseResp<InviteCountBean>>  getInviteCount();


    /**
     * Paging goes in query parameters, and pageSize is sent under the name pagesize.
     */
    @GET(value = "v2/mmhz/app-user/getInviter")
    @Headers({"HOST:heart"})
    Observable<BaseResp<AllInvitePageResInfo>> getInviteList(
            @Query(value = "userId") int userId,
            @Query(value = "page") int page,
            @Query(value = "pagesize") int pageSize);

    /**
     * The caller builds both the query map and the request body; this interface adds no fields of
     * its own.
     */
    @Headers({"HOST:heart"})
    @POST(value = "v2/mmhz/withdraw/detail")
    Observable<BaseResp<BaseResultList<WithdrawalRecord>>> getWithdrawalRecords(
            @QueryMap Map<String, Object> params,
            @Body RequestBody body
    );

    @Headers({"HOST:heart"})
    @POST(value = "v2/mmhz/withdraw/initiate")
    Observable<BaseResp<Object>> initiateWithdrawal(
            @QueryMap Map<String, Object> params,
            @Body RequestBody body
    );

    @Headers({"HOST:heart"})
    @POST(value = "v2/mmhz/invited/friend-detail")
    Observable<BaseResp<BaseResultList<InvitedUser>>> getFriendDetail(
            @QueryMap Map<String, Object> params,
            @Body RequestBody body
    );

    @Headers({"HOST:heart"})
    @POST(value = "v2/mmhz/withdraw/config")
    Observable<BaseResp<WithdrawalConfig>> getWithdrawalConfig(
            @QueryMap Map<String, Object> params
    );

    /**
     * The leading slash makes Retrofit resolve this path from the host root instead of appending
     * it to the base URL's path, unlike the other endpoints.
     */
    @Headers({"HOST:heart"})
    @POST(value = "/app-api/member/auth/update-password")
    Observable<BaseResp<Boolean>> updatePassword(
            @Body UpdateRequest body
    );

    @Headers({"HOST:heart"})
    @POST(value = "v2/mmhz/my/account-detail")
    Observable<BaseResp<BaseResultList<CashRecord>>> getAccountDetails(
            @QueryMap Map<String, Object> params,
            @Body RequestBody body
    );
    @GET(value = "prod-api/app/user/fan/getOnMyList")
    @Headers({"HOST:heart"})
    Observable<BaseResp<List<UserInfoBean>>> getFansOnMyList();

    /**
     * Bridge for Kotlin-style default arguments, where each bit of defaultsMask marks a parameter
     * the caller left out.
     */
    public static abstract class InviteListDefaults {
        public static Observable getInviteList(
                MineApi mineApi,
                int userId,
                int page,
                int pageSize,
                int defaultsMask,
                Object superCall
        ) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getInviteList");
            }
            // Bit value 4 is the third parameter, pageSize. With mask 4, a call asking for
            // pageSize 50 sends pagesize=10; with mask 0 it sends 50. The bits for userId and page
            // are not checked.
            if ((defaultsMask & 4) != 0) {
                pageSize = 10;
            }
            return mineApi.getInviteList(userId, page, pageSize);
        }
    }


}
