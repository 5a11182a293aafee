/*
 * Registers eighteen routes for the mine pages in TheRouter's shared route map, each tying a path
 * string to a fragment or activity class name. Calling the static addRoute forwards to the
 * Companion singleton, whose addRoute builds one RouteItem per entry and passes each to
 * RouteMapKt.addRouteItem in a fixed order. Seven of the entries carry a needLogin parameter set
 * to "true", and the other eleven carry none. ROUTERMAP repeats the same eighteen entries, in the
 * same order, as a JSON array.
 */
package a;

import androidx.annotation.Keep;

import com.therouter.router.RouteItem;
import com.therouter.router.RouteMapKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class RouterMap__TheRouter__1650727502 {
    /**
     * Single Companion instance, created when the class initialises. The static addRoute always
     * has an instance to forward to.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * JSON mirror of the table in Companion.addRoute. Each object holds path, className, an empty
     * action and description, and a params map that is either empty or {"needLogin":"true"}.
     * Adding, removing or renaming a route means editing both places, or the string and the
     * registered map disagree.
     */
    public static final String ROUTERMAP = "[{\"path\":\"/module_mine/mineIndex\",\"className\":\"com.belrelor.yh.view.fragment.MineFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_mine/withdrawalRecord\",\"className\":\"com.belrelor.yh.view.activity.WithdrawalRecordActivity\",\"action\":\"\",\"description\":\"\",\"params\":{\"needLogin\":\"true\"}},{\"path\":\"/module_mine/withdrawal\",\"className\":\"com.belrelor.yh.view.activity.WithdrawalActivity\",\"action\":\"\",\"description\":\"\",\"params\":{\"needLogin\":\"true\"}},{\"path\":\"/module_mine/personInfo\",\"className\":\"com.belrelor.yh.view.activity.PersonInfoActivity\",\"action\":\"\",\"description\":\"\",\"params\":{\"needLogin\":\"true\"}},{\"path\":\"/module_mine/permission\",\"className\":\"com.belrelor.yh.view.activity.PermissionActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_mine/invite\",\"className\":\"com.belrelor.yh.view.activity.InviteActivity\",\"action\":\"\",\"description\":\"\",\"params\":{\"needLogin\":\"true\"}},{\"path\":\"/module_mine/friend\",\"className\":\"com.belrelor.yh.view.activity.FriendActivity\",\"action\":\"\",\"description\":\"\",\"params\":{\"needLogin\":\"true\"}},{\"path\":\"/module_mine/cashRecord\",\"className\":\"com.belrelor.yh.view.activity.CashRecordActivity\",\"action\":\"\",\"description\":\"\",\"params\":{\"needLogin\":\"true\"}},{\"path\":\"/module_mine/about\",\"className\":\"com.belrelor.yh.view.activity.AboutUsActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_mine/settings\",\"className\":\"com.belrelor.yh.view.SettingsActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_mine/serviceCenter\",\"className\":\"com.belrelor.yh.view.ServiceCenterActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_mine/sercurityCenter\",\"className\":\"com.belrelor.yh.view.SecurityCenterActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_mine/myWallet\",\"className\":\"com.belrelor.yh.view.MyWalletActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_mine/modifyPassword\",\"className\":\"com.belrelor.yh.view.ModifyPasswordActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/pages/invited/friend\",\"className\":\"com.belrelor.yh.view.MatchMakerActivity\",\"action\":\"\",\"description\":\"\",\"params\":{\"needLogin\":\"true\"}},{\"path\":\"/module_mine/logOff\",\"className\":\"com.belrelor.yh.view.LogOffActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_mine/inputEdit\",\"className\":\"com.belrelor.yh.view.InputEditActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_mine/customerService\",\"className\":\"com.belrelor.yh.view.CustomerServiceActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]";
    public static final String TAG = "Created by kymjs, and KSP Version is 1.2.2-rc5.";
    public static final String THEROUTER_APT_VERSION = "1.2.2-rc5";

    /**
     * Entry point for registering every route of this class. It holds no state of its own and
     * delegates to the Companion instance.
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
         * Builds and registers the eighteen routes one at a time. The two empty strings in every
         * constructor call match the empty action and description fields of the corresponding JSON
         * objects.
         */
        public final void addRoute() {
            // The mine index path is the only entry here that points at a fragment class, and it
            // takes no parameters.
            RouteItem routeItem = new RouteItem("/module_mine/mineIndex", "com.belrelor.yh.view.fragment.MineFragment", "", "");
            RouteMapKt.addRouteItem(routeItem);
            RouteItem routeItem2 = new RouteItem("/module_mine/withdrawalRecord", "com.belrelor.yh.view.activity.WithdrawalRecordActivity", "", "");
            // needLogin is stored as the string "true", not a boolean, matching the quoted value
            // in ROUTERMAP. It is attached before the item is handed to addRouteItem.
            routeItem2.addParams("needLogin", "true");
            RouteMapKt.addRouteItem(routeItem2);
            RouteItem routeItem3 = new RouteItem("/module_mine/withdrawal", "com.belrelor.yh.view.activity.WithdrawalActivity", "", "");
            routeItem3.addParams("needLogin", "true");
            RouteMapKt.addRouteItem(routeItem3);
            RouteItem routeItem4 = new RouteItem("/module_mine/personInfo", "com.belrelor.yh.view.activity.PersonInfoActivity", "", "");
            routeItem4.addParams("needLogin", "true");
            RouteMapKt.addRouteItem(routeItem4);
            // Permission has no parameters, unlike the three entries before it. The needLogin
            // guard is chosen entry by entry, not for the whole table.
            RouteItem routeItem5 = new RouteItem("/module_mine/permission", "com.belrelor.yh.view.activity.PermissionActivity", "", "");
            RouteMapKt.addRouteItem(routeItem5);
            RouteItem routeItem6 = new RouteItem("/module_mine/invite", "com.belrelor.yh.view.activity.InviteActivity", "", "");
            routeItem6.addParams("needLogin", "true");
            RouteMapKt.addRouteItem(routeItem6);
            RouteItem routeItem7 = new RouteItem("/module_mine/friend", "com.belrelor.yh.view.activity.FriendActivity", "", "");
            routeItem7.addParams("needLogin", "true");
            RouteMapKt.addRouteItem(routeItem7);
            RouteItem routeItem8 = new RouteItem("/module_mine/cashRecord", "com.belrelor.yh.view.activity.CashRecordActivity", "", "");
            routeItem8.addParams("needLogin", "true");
            RouteMapKt.addRouteItem(routeItem8);
            RouteItem routeItem9 = new RouteItem("/module_mine/about", "com.belrelor.yh.view.activity.AboutUsActivity", "", "");
            RouteMapKt.addRouteItem(routeItem9);
            // From settings onward the class names sit directly in the view package rather than
            // view.activity. The paths keep the same /module_mine prefix.
            RouteItem routeItem10 = new RouteItem("/module_mine/settings", "com.belrelor.yh.view.SettingsActivity", "", "");
            RouteMapKt.addRouteItem(routeItem10);
            RouteItem routeItem11 = new RouteItem("/module_mine/serviceCenter", "com.belrelor.yh.view.ServiceCenterActivity", "", "");
            RouteMapKt.addRouteItem(routeItem11);
            // The path string is kept exactly as it appears in ROUTERMAP, including its spelling,
            // so both descriptions of this route match.
            RouteItem routeItem12 = new RouteItem("/module_mine/sercurityCenter", "com.belrelor.yh.view.SecurityCenterActivity", "", "");
            RouteMapKt.addRouteItem(routeItem12);
            RouteItem routeItem13 = new RouteItem("/module_mine/myWallet", "com.belrelor.yh.view.MyWalletActivity", "", "");
            RouteMapKt.addRouteItem(routeItem13);
            RouteItem routeItem14 = new RouteItem("/module_mine/modifyPassword", "com.belrelor.yh.view.ModifyPasswordActivity", "", "");
            RouteMapKt.addRouteItem(routeItem14);
            // This is the only path in this table outside the /module_mine prefix. It is also the
            // last of the seven entries that carry needLogin.
            RouteItem routeItem15 = new RouteItem("/pages/invited/friend", "com.belrelor.yh.view.MatchMakerActivity", "", "");
            routeItem15.addParams("needLogin", "true");
            RouteMapKt.addRouteItem(routeItem15);
            RouteItem routeItem16 = new RouteItem("/module_mine/logOff", "com.belrelor.yh.view.LogOffActivity", "", "");
            RouteMapKt.addRouteItem(routeItem16);
            RouteItem routeItem17 = new RouteItem("/module_mine/inputEdit", "com.belrelor.yh.view.InputEditActivity", "", "");
            RouteMapKt.addRouteItem(routeItem17);
            // Last of the eighteen entries, matching the final object in ROUTERMAP, with no
            // parameters.
            RouteItem routeItem18 = new RouteItem("/module_mine/customerService", "com.belrelor.yh.view.CustomerServiceActivity", "", "");
            RouteMapKt.addRouteItem(routeItem18);
        }
    }
}
