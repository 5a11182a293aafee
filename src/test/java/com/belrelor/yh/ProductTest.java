/*
 * Drives the product page and the live shop page end to end under Robolectric. Before each test a
 * new account is signed in and a plain FragmentActivity is started as the origin. Each page is
 * then opened through its router path with a bean in the extras. The tests check bindings,
 * dialogs, toasts, the clipboard and the intents a page starts. The TestSupport rule points
 * ApiClient at its server and tears down the screens it started, and beans come from inline JSON
 * or from that server's search and live-room lists.
 */
package com.belrelor.yh;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.belrelor.yh.common.net.ApiClient;
import com.belrelor.yh.common.net.GoodsApi;
import com.belrelor.yh.common.utils.SharedPrefsHelper;
import com.belrelor.yh.home.view.activity.LiveShopActivity;
import com.belrelor.yh.home.view.activity.ProductActivity;
import com.belrelor.yh.res.bean.LiveBean;
import com.belrelor.yh.res.bean.goods_search_response.Goods_list;
import com.google.gson.Gson;
import com.therouter.TheRouter;
import databinding.ActivityLiveShopBinding;
import databinding.ActivityProductBinding;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The product page and the live shop. */
@RunWith(RobolectricTestRunner.class)
public class ProductTest {
    /**
     * start and follow register their controllers with this rule, which pauses, stops and destroys
     * them after each test.
     */
    @Rule public final TestSupport app = new TestSupport();
    /**
     * The origin that router navigation starts from; follow reads the intents it starts.
     */
    private Activity from;

    @Before
    public void signIn() {
        // The phone ends in nanoTime modulo 10000, at most four digits, so "1390000" plus, say,
        // 1234 gives "13900001234". Each test thus most likely signs up a new account on the
        // shared server.
        TestSupport.signIn("1390000" + System.nanoTime() % 10000);
        from = app.start(FragmentActivity.class);
    }

    /** Opens a page by its route, handing the value on as the app does. */
    private Activity open(String path, String key, Object value) throws Exception {
        // navigation records the page's intent as started by the origin, and follow then builds
        // and sets up that activity.
        TheRouter.build(path).withObject(key, value).navigation(from);
        return app.follow(from);
    }

    private static String text(TextView v) {
        return v.getText().toString();
    }

    private static String clipboard(Context c) {
        // Reads the text of the clip's first item; the caller must have copied something first,
        // since a missing clip is not checked for.
        return ((ClipboardManager) c.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    private static void click(WhichButton which) {
        // The latest dialog must be a MaterialDialog. Idling afterwards lets the tap's work, and
        // any toast it shows, run before the assertions.
        DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), which).performClick();
        TestSupport.idle();
    }

    @Test
    public void productPageFillsFromWhatItWasOpenedWith() throws Exception {
        // min_normal_price 1990 becomes "19.9", that is 1990 / 100, and promotion_rate 250 becomes
        // "2.50%", that is 250 / 100 shown with two decimals. No goods_sign is given.
        Goods_list shop = new Gson().fromJson("{\"goods_name\":\"猫碗\",\"mall_name\":\"小店\",\"min_normal_price\":1990,\"promotion_rate\":250,"
                + "\"unified_tags\":[\"包邮\",\"新款\"],\"mall_coupon_total_quantity\":8,\"goods_image_url\":\"u\",\"sales_tip\":\"已售9件\","
                + "\"lgst_txt\":\"快\",\"desc_txt\":\"好\",\"serv_txt\":\"好\"}", Goods_list.class);
        ActivityProductBinding b = ((ProductActivity) open("/module_home/douJinProduct", "shop", shop)).getBinding();
        assertEquals("19.9", text(b.price));
        assertEquals("￥2.50", text(b.promotionAmount));
        assertEquals("2.50%", text(b.commissionRate));
        // The unified tags are joined with a single space.
        assertEquals("包邮 新款", text(b.tags));
        assertEquals("店铺券总量\n8", text(b.couponTotal));
        assertEquals("小店", text(b.shopTitle));
        assertEquals(1, b.bannerView.pager.getAdapter().getItemCount());   // no goods_sign: no detail asked
        assertEquals(10, b.recyclerView.getAdapter().getItemCount());      // the related goods always come
        b.copyButton.performClick();                                       // no links: the taps wait for them
        b.qrButton.performClick();
        // Neither tap opened a dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void productPageFetchesDetailLinksAndRelatedGoods() throws Exception {
        // Taken from the server's search results, it carries the goods_sign used below for the QR
        // text and the deep link.
        Goods_list shop = ApiClient.create(GoodsApi.class).search("", 0, 1).blockingFirst().getData().get(3);
        ProductActivity page = (ProductActivity) open("/module_home/douJinProduct", "shop", shop);
        ActivityProductBinding b = page.getBinding();
        assertEquals(3, b.bannerView.pager.getAdapter().getItemCount());   // the gallery
        // Three seconds of looper time let the banner's timed advance fire.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        assertEquals(1, b.bannerView.pager.getCurrentItem());              // it loops while resumed

        b.copyButton.performClick();
        // Copying puts the first promotion link's weixin_short_link on the clipboard, read back
        // through the page's getLinks.
        assertEquals(page.getLinks().getGoods_promotion_url_list().get(0).getWeixin_short_link(), clipboard(page));
        Dialog copied = ShadowDialog.getLatestDialog();
        assertEquals("口令已复制成功", text(copied.findViewById(R.id.link_title)));
        copied.findViewById(R.id.link_open).performClick();
        // Opening the copied link without the needed app installed ends in this toast.
        assertEquals("请先安装微信", TestSupport.toast());
        b.qrButton.performClick();
        // The QR dialog shows the goods_sign wrapped in '#'.
        assertEquals("#" + shop.getGoods_sign() + "#", text(ShadowDialog.getLatestDialog().findViewById(R.id.link_content)));

        b.scrollView.scrollTo(0, 10000);
        // The top bar's background follows the scroll; after the large scroll it must be opaque
        // white.
        assertEquals(0xFFFFFFFF, ((ColorDrawable) b.topBar.getBackground()).getColor());   // the bar has faded in

        // A spec of 0 is UNSPECIFIED with size 0. Laying out at 500 by 2000 then binds enough
        // holders to reach position 2.
        b.recyclerView.measure(0, 0);
        b.recyclerView.layout(0, 0, 500, 2000);
        b.recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Tapping a related item opens another product page, which follow starts.
        ProductActivity related = (ProductActivity) app.follow(page);
        assertEquals(page.getAdapter().getItems().get(2).getGoods_name(), text(related.getBinding().title));
    }

    @Test
    public void shareAsksForTheShoppingApp() throws Exception {
        Goods_list shop = ApiClient.create(GoodsApi.class).search("", 0, 1).blockingFirst().getData().get(0);
        ProductActivity page = (ProductActivity) open("/module_home/douJinProduct", "shop", shop);
        // The share tap asks for confirmation in a dialog; the positive button answers it.
        page.getBinding().shareButton.performClick();                      // absent, and no store either
        click(WhichButton.POSITIVE);
        assertEquals("请去应用市场下载拼多多App", TestSupport.toast());

        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "store";
        store.activityInfo.name = "store.Main";
        store.activityInfo.applicationInfo = new ApplicationInfo();
        shadowOf(page.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.xunmeng.pinduoduo")), store);
        page.getBinding().shareButton.performClick();
        click(WhichButton.POSITIVE);
        // With the store present and the app not installed, the confirmation opens the market URI.
        assertEquals("market://details?id=com.xunmeng.pinduoduo", shadowOf(page).getNextStartedActivity().getDataString());

        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.xunmeng.pinduoduo";
        // Once the package is installed, the same confirmation opens the goods deep link with the
        // goods_sign instead.
        shadowOf(page.getPackageManager()).installPackage(installed);
        page.getBinding().shareButton.performClick();
        click(WhichButton.POSITIVE);
        assertEquals("shop://goods/detail?goods_sign=" + shop.getGoods_sign(), shadowOf(page).getNextStartedActivity().getDataString());
    }

    @Test
    public void liveShopShowsItsRoomAndCopiesItsPassword() throws Exception {
        LiveBean room = ApiClient.create(GoodsApi.class).getLiveRooms().blockingFirst().getData().get(1);
        // Stored before the page opens, so the link request carries 100007, as the copied text
        // "#room-2@100007#" shows.
        SharedPrefsHelper.getInstance().put("userId", "100007");
        LiveShopActivity shop = (LiveShopActivity) open("/module_home/douJinLiveShop", "liveBean", room);
        ActivityLiveShopBinding b = shop.getBinding();
        assertEquals(room.author_name, text(b.tvTitle));
        // The room's fan count is expected to show as "2000".
        assertEquals("2000", text(b.tvFansNum));
        // The category line is a fixed label followed by the room's second category.
        assertEquals("宠物用品 " + room.product_category.get(1), text(b.tvCategory));
        assertEquals(room.average_gmv, text(b.tvGmv));
        assertEquals(3, b.recyclerView.getAdapter().getItemCount());

        b.btnCopy.performClick();
        assertEquals("#room-2@100007#", clipboard(shop));                  // the link asked with the stored userId
        assertEquals("#room-2@100007#", text(ShadowDialog.getLatestDialog().findViewById(R.id.link_content)));
        b.btnOpenApp.performClick();
        click(WhichButton.POSITIVE);
        // Without the package or a store, opening the app ends in the same toast as on the product
        // page.
        assertEquals("请去应用市场下载拼多多App", TestSupport.toast());

        room.author_openid = "ended";                                       // the server refuses its link
        // Reopening with the changed bean makes the link request fail, and the page shows this
        // toast.
        b = ((LiveShopActivity) open("/module_home/douJinLiveShop", "liveBean", room)).getBinding();
        assertEquals("直播间不存在", TestSupport.toast());
        b.btnCopy.performClick();
        b.recyclerView.measure(0, 0);
        b.recyclerView.layout(0, 0, 500, 2000);
        b.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The earlier clip is still there, so neither the copy tap nor the item tap on the refused
        // room wrote to the clipboard.
        assertEquals("#room-2@100007#", clipboard(shop));
    }
}
