/*
 * Registers a single route in TheRouter's shared route map, linking /module_web/webMain to
 * WebActivity with no parameters. The static addRoute forwards to the Companion singleton, which
 * builds the RouteItem and passes it to RouteMapKt.addRouteItem. ROUTERMAP holds the same entry as
 * JSON.
 */
package a;

import androidx.annotation.Keep;

import com.therouter.router.RouteItem;
import com.therouter.router.RouteMapKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class RouterMap__TheRouter__1945123183 {
    public static final Companion Companion = new Companion(null);
    /**
     * This JSON entry and the RouteItem built in Companion.addRoute must stay identical in path,
     * class name and params.
     */
    public static final String ROUTERMAP = "[{\"path\":\"/module_web/webMain\",\"className\":\"com.belrelor.yh.web.activity.WebActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]";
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
            RouteItem routeItem = new RouteItem("/module_web/webMain", "com.belrelor.yh.web.activity.WebActivity", "", "");
            RouteMapKt.addRouteItem(routeItem);
        }
    }
}
