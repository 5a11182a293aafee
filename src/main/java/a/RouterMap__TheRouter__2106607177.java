/*
 * Registers four welfare routes in TheRouter's shared route map: three paths resolve to fragment
 * classes and one to an activity. The static addRoute forwards to the Companion singleton, which
 * builds a RouteItem per path and passes each to RouteMapKt.addRouteItem. Only the advertise route
 * carries needLogin set to "true". ROUTERMAP lists the same four entries, in the same order, as
 * JSON.
 */
package a;

import androidx.annotation.Keep;

import com.therouter.router.RouteItem;
import com.therouter.router.RouteMapKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class RouterMap__TheRouter__2106607177 {
    public static final Companion Companion = new Companion(null);
    /**
     * A change to a path, class name or parameter here must be repeated in Companion.addRoute, and
     * the reverse.
     */
    public static final String ROUTERMAP = "[{\"path\":\"/module_welfare/welfareMain\",\"className\":\"com.belrelor.yh.welfare.view.fragment.WelfareFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_welfare/ksContent\",\"className\":\"com.belrelor.yh.welfare.view.fragment.KsSubAdFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_welfare/welfareIndex\",\"className\":\"com.belrelor.yh.welfare.view.fragment.IndexFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_welfare/advertise\",\"className\":\"com.belrelor.yh.welfare.view.activity.AdvertiseActivity\",\"action\":\"\",\"description\":\"\",\"params\":{\"needLogin\":\"true\"}}]";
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
         * Entries are registered in the same order as the objects in ROUTERMAP, first the three
         * fragments and then the activity.
         */
        public final void addRoute() {
            RouteItem routeItem = new RouteItem("/module_welfare/welfareMain", "com.belrelor.yh.welfare.view.fragment.WelfareFragment", "", "");
            RouteMapKt.addRouteItem(routeItem);
            RouteItem routeItem2 = new RouteItem("/module_welfare/ksContent", "com.belrelor.yh.welfare.view.fragment.KsSubAdFragment", "", "");
            RouteMapKt.addRouteItem(routeItem2);
            RouteItem routeItem3 = new RouteItem("/module_welfare/welfareIndex", "com.belrelor.yh.welfare.view.fragment.IndexFragment", "", "");
            RouteMapKt.addRouteItem(routeItem3);
            // The only entry in this table with a parameter. needLogin is attached before the item
            // is registered, mirroring the params object of the last JSON entry.
            RouteItem routeItem4 = new RouteItem("/module_welfare/advertise", "com.belrelor.yh.welfare.view.activity.AdvertiseActivity", "", "");
            routeItem4.addParams("needLogin", "true");
            RouteMapKt.addRouteItem(routeItem4);
        }
    }
}
