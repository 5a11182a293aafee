package com.belrelor.yh.common;

import android.app.Application;

import com.belrelor.yh.common.utils.LoginManager;
import com.therouter.router.RouteItem;
import com.therouter.router.RouteMapKt;
import com.therouter.router.NavigatorKt;
import com.therouter.router.interceptor.RouterReplaceInterceptor;

import a.RouterMap__TheRouter__1055296959;
import a.RouterMap__TheRouter__1650727502;
import a.RouterMap__TheRouter__1945123183;
import a.RouterMap__TheRouter__2106607177;
import a.RouterMap__TheRouter__572346842;
import a.RouterMap__TheRouter__651535208;
import a.RouterMap__TheRouter__919875266;

/**
 * The app's Application: registers every route with TheRouter (its Gradle plugin, which would do
 * this, does not run here) and sends a route that needs a login to the login page while nobody is
 * logged in.
 */
public class App extends Application {
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        RouterMap__TheRouter__1055296959.addRoute();
        RouterMap__TheRouter__1650727502.addRoute();
        RouterMap__TheRouter__1945123183.addRoute();
        RouterMap__TheRouter__2106607177.addRoute();
        RouterMap__TheRouter__572346842.addRoute();
        RouterMap__TheRouter__651535208.addRoute();
        RouterMap__TheRouter__919875266.addRoute();
        RouteMapKt.addRouteItem(new RouteItem("/module_mine/walletPerson", "com.belrelor.yh.view.fragment.WalletPersonFragment", "", ""));
        RouteMapKt.setInitedRouteMap(true);
        NavigatorKt.addRouterReplaceInterceptor(new RouterReplaceInterceptor() {
            @Override
            public RouteItem replace(RouteItem item) {
                boolean needLogin = item != null && "true".equals(item.getExtras().getString("needLogin"));
                return needLogin && !LoginManager.isLoggedIn() ? RouteMapKt.matchRouteMap("/module_login/login") : item;
            }
        });
    }

    /**
     * Runs once the user has agreed to the privacy terms.
     */
    public void init() {
    }
}
