/*
 * Registers three login routes in TheRouter's shared route map, for the weChatLogin, register and
 * login paths, none of which take parameters. The static addRoute forwards to the Companion
 * singleton, whose addRoute builds a RouteItem for each path and passes it to
 * RouteMapKt.addRouteItem in the order listed in ROUTERMAP.
 */
package a;

import androidx.annotation.Keep;

import com.therouter.router.RouteItem;
import com.therouter.router.RouteMapKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class RouterMap__TheRouter__572346842 {
    public static final Companion Companion = new Companion(null);
    /**
     * JSON copy of the three entries. Every params object is empty, so no addParams calls appear
     * below. Adding a parameter here requires a matching addParams call there.
     */
    public static final String ROUTERMAP = "[{\"path\":\"/module_login/weChatLogin\",\"className\":\"com.belrelor.yh.login.view.activity.WechatLoginActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_login/register\",\"className\":\"com.belrelor.yh.login.view.activity.RegisterActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_login/login\",\"className\":\"com.belrelor.yh.login.view.activity.LoginActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]";
    public static final String TAG = "Created by kymjs, and KSP Version is 1.2.2-rc5.";
    public static final String THEROUTER_APT_VERSION = "1.2.2-rc5";

    public static final void addRoute() {
        Companion.addRoute();
    }

    public static final class Companion {
        private Companion() {
        }

        // Marker-taking constructor used only to build the static instance
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Each RouteItem gets empty strings for its last two arguments, matching the empty action
         * and description in ROUTERMAP.
         */
        public final void addRoute() {
            RouteItem routeItem = new RouteItem("/module_login/weChatLogin", "com.belrelor.yh.login.view.activity.WechatLoginActivity", "", "");
            RouteMapKt.addRouteItem(routeItem);
            RouteItem routeItem2 = new RouteItem("/module_login/register", "com.belrelor.yh.login.view.activity.RegisterActivity", "", "");
            RouteMapKt.addRouteItem(routeItem2);
            RouteItem routeItem3 = new RouteItem("/module_login/login", "com.belrelor.yh.login.view.activity.LoginActivity", "", "");
            RouteMapKt.addRouteItem(routeItem3);
        }
    }
}
