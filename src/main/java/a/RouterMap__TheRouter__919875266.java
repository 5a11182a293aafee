/*
 * Registers ten home routes in TheRouter's shared route map. The first four paths point to
 * fragment classes with no parameters. The last six point to activity classes that each carry
 * needLogin set to "true". The static addRoute forwards to the Companion singleton, which builds a
 * RouteItem per path and passes each to RouteMapKt.addRouteItem in the same order as the JSON in
 * ROUTERMAP.
 */
package a;

import androidx.annotation.Keep;

import com.therouter.router.RouteItem;
import com.therouter.router.RouteMapKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class RouterMap__TheRouter__919875266 {
    /**
     * Single Companion instance created at class initialisation. Both the static addRoute and any
     * direct caller of Companion.addRoute share it.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * JSON mirror of the ten entries registered in Companion.addRoute. Four objects have empty
     * params and six have {"needLogin":"true"}. Any route added, removed or renamed must change
     * both this string and the code below.
     */
    public static final String ROUTERMAP = "[{\"path\":\"/module_home/productSearch\",\"className\":\"com.belrelor.yh.home.view.fragment.ProductSearchFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_home/luMaoMain\",\"className\":\"com.belrelor.yh.home.view.fragment.LuMaoIndexFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_home/douJinIndex\",\"className\":\"com.belrelor.yh.home.view.fragment.DoujinIndexFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_home/dIndex\",\"className\":\"com.belrelor.yh.home.view.fragment.DIndexFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_home/douJinProductSearch\",\"className\":\"com.belrelor.yh.home.view.activity.ProductSearchActivity\",\"action\":\"\",\"description\":\"\",\"params\":{\"needLogin\":\"true\"}},{\"path\":\"/module_home/douJinProduct\",\"className\":\"com.belrelor.yh.home.view.activity.ProductActivity\",\"action\":\"\",\"description\":\"\",\"params\":{\"needLogin\":\"true\"}},{\"path\":\"/module_home/douJinNewProduct\",\"className\":\"com.belrelor.yh.home.view.activity.NewProductActivity\",\"action\":\"\",\"description\":\"\",\"params\":{\"needLogin\":\"true\"}},{\"path\":\"/module_home/douJinLiveShop\",\"className\":\"com.belrelor.yh.home.view.activity.LiveShopActivity\",\"action\":\"\",\"description\":\"\",\"params\":{\"needLogin\":\"true\"}},{\"path\":\"/module_home/douJinLive\",\"className\":\"com.belrelor.yh.home.view.activity.LiveActivity\",\"action\":\"\",\"description\":\"\",\"params\":{\"needLogin\":\"true\"}},{\"path\":\"/module_home/douJinLink\",\"className\":\"com.belrelor.yh.home.view.activity.LinkActivity\",\"action\":\"\",\"description\":\"\",\"params\":{\"needLogin\":\"true\"}}]";
    public static final String TAG = "Created by kymjs, and KSP Version is 1.2.1.";
    public static final String THEROUTER_APT_VERSION = "1.2.1";

    /**
     * Static entry point with no state of its own. It delegates to the Companion instance.
     */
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
         * The table splits cleanly: entries one to four are fragments under view.fragment, and
         * entries five to ten are activities under view.activity. Every constructor call passes
         * two empty strings that match the empty action and description in the JSON.
         */
        public final void addRoute() {
            // productSearch and douJinProductSearch are separate paths to two classes of similar
            // name in different packages. Only the activity one, registered later, requires login.
            RouteItem routeItem = new RouteItem("/module_home/productSearch", "com.belrelor.yh.home.view.fragment.ProductSearchFragment", "", "");
            RouteMapKt.addRouteItem(routeItem);
            RouteItem routeItem2 = new RouteItem("/module_home/luMaoMain", "com.belrelor.yh.home.view.fragment.LuMaoIndexFragment", "", "");
            RouteMapKt.addRouteItem(routeItem2);
            RouteItem routeItem3 = new RouteItem("/module_home/douJinIndex", "com.belrelor.yh.home.view.fragment.DoujinIndexFragment", "", "");
            RouteMapKt.addRouteItem(routeItem3);
            // dIndex is the last parameterless entry. Everything after it carries needLogin.
            RouteItem routeItem4 = new RouteItem("/module_home/dIndex", "com.belrelor.yh.home.view.fragment.DIndexFragment", "", "");
            RouteMapKt.addRouteItem(routeItem4);
            RouteItem routeItem5 = new RouteItem("/module_home/douJinProductSearch", "com.belrelor.yh.home.view.activity.ProductSearchActivity", "", "");
            // From here on, each item gets needLogin set to the string "true" before it is passed
            // to addRouteItem, matching the six guarded objects in ROUTERMAP.
            routeItem5.addParams("needLogin", "true");
            RouteMapKt.addRouteItem(routeItem5);
            RouteItem routeItem6 = new RouteItem("/module_home/douJinProduct", "com.belrelor.yh.home.view.activity.ProductActivity", "", "");
            routeItem6.addParams("needLogin", "true");
            RouteMapKt.addRouteItem(routeItem6);
            RouteItem routeItem7 = new RouteItem("/module_home/douJinNewProduct", "com.belrelor.yh.home.view.activity.NewProductActivity", "", "");
            routeItem7.addParams("needLogin", "true");
            RouteMapKt.addRouteItem(routeItem7);
            RouteItem routeItem8 = new RouteItem("/module_home/douJinLiveShop", "com.belrelor.yh.home.view.activity.LiveShopActivity", "", "");
            routeItem8.addParams("needLogin", "true");
            RouteMapKt.addRouteItem(routeItem8);
            RouteItem routeItem9 = new RouteItem("/module_home/douJinLive", "com.belrelor.yh.home.view.activity.LiveActivity", "", "");
            routeItem9.addParams("needLogin", "true");
            RouteMapKt.addRouteItem(routeItem9);
            // Final entry of the ten, matching the last object in ROUTERMAP and, like the five
            // before it, guarded by needLogin.
            RouteItem routeItem10 = new RouteItem("/module_home/douJinLink", "com.belrelor.yh.home.view.activity.LinkActivity", "", "");
            routeItem10.addParams("needLogin", "true");
            RouteMapKt.addRouteItem(routeItem10);
        }
    }
}
