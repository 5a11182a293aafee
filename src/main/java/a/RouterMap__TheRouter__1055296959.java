/*
 * Registers one route in TheRouter's shared route map, linking the path
 * /module_launcher/launcherMain to LauncherActivity with no parameters. The static addRoute
 * forwards to the Companion singleton, which builds a RouteItem and passes it to
 * RouteMapKt.addRouteItem. ROUTERMAP describes the same entry as a JSON array.
 */
package a;

import androidx.annotation.Keep;

import com.therouter.router.RouteItem;
import com.therouter.router.RouteMapKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class RouterMap__TheRouter__1055296959 {
    public static final Companion Companion = new Companion(null);
    /**
     * JSON form of the one entry registered below. Change its path, class name or empty params
     * together with Companion.addRoute.
     */
    public static final String ROUTERMAP = "[{\"path\":\"/module_launcher/launcherMain\",\"className\":\"com.belrelor.yh.launcher.view.activity.LauncherActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]";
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
            RouteItem routeItem = new RouteItem("/module_launcher/launcherMain", "com.belrelor.yh.launcher.view.activity.LauncherActivity", "", "");
            RouteMapKt.addRouteItem(routeItem);
        }
    }
}
