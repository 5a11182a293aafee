/*
 * Registers one route in TheRouter's shared route map, from /module_main/mainIndex to
 * MainActivity, with no parameters. The static addRoute forwards to the Companion singleton, whose
 * addRoute builds the RouteItem and passes it to RouteMapKt.addRouteItem.
 */
package a;

import androidx.annotation.Keep;

import com.therouter.router.RouteItem;
import com.therouter.router.RouteMapKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class RouterMap__TheRouter__651535208 {
    public static final Companion Companion = new Companion(null);
    /**
     * Same single entry as registered below, written as JSON. Edit both together.
     */
    public static final String ROUTERMAP = "[{\"path\":\"/module_main/mainIndex\",\"className\":\"com.belrelor.yh.view.MainActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]";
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

        public final void addRoute() {
            RouteItem routeItem = new RouteItem("/module_main/mainIndex", "com.belrelor.yh.view.MainActivity", "", "");
            RouteMapKt.addRouteItem(routeItem);
        }
    }
}
