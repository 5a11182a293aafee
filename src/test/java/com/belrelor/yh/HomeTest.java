/*
 * Robolectric tests for the home tab, the DouJin list, new products, search and the live list.
 * Each test signs in or not through TestSupport, shows a screen, and checks its views, list counts
 * and the screen a click starts. show hosts a fragment in a bare FragmentActivity; other tests
 * start activities with app.start. open and openItem click, run the main looper and name the next
 * started activity. handedOn reads back what TheRouter navigation passed on.
 */
package com.belrelor.yh;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import ad.AdNetwork;
import com.belrelor.yh.common.utils.CountdownTimer;
import com.belrelor.yh.common.utils.SharedPrefsHelper;
import com.belrelor.yh.home.view.activity.LiveActivity;
import com.belrelor.yh.home.view.activity.NewProductActivity;
import com.belrelor.yh.home.view.activity.ProductSearchActivity;
import com.belrelor.yh.home.view.fragment.DoujinIndexFragment;
import com.belrelor.yh.home.view.fragment.LuMaoIndexFragment;
import com.belrelor.yh.home.view.fragment.ProductSearchFragment;
import com.belrelor.yh.res.bean.LiveBean;
import com.belrelor.yh.res.bean.goods_search_response.Goods_list;
import com.airbnb.lottie.LottieTask;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.therouter.TheRouter;
import com.therouter.router.NavigatorKt;
import event.EventMessage;
import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;
import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import p7.AccountAdapter;
import stub.HomeEndpoints;
import stub.MineEndpoints;
import stub.StubServer;

/** The home page, the DouJin list, new products, the search and the live list. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Rule public final TestSupport app = new TestSupport();
    /**
     * The activity whose started intents open inspects; show and the activity tests set it, and it
     * must be set before open is called.
     */
    private Activity screen;

    private <F extends Fragment> F show(F fragment) {
        FragmentActivity host = app.start(FragmentActivity.class);
        screen = host;
        // commitNow adds the fragment synchronously, so its views exist on return; idle then lets
        // work the fragment queued run before any check.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        TestSupport.idle();
        return fragment;
    }

    private LuMaoIndexFragment home() {
        return show(TheRouter.build("/module_home/luMaoMain").createFragment());
    }

    /** Clicks a view and says which screen that opened. */
    private String open(View view) {
        view.performClick();
        TestSupport.idle();
        Intent next = shadowOf(screen).getNextStartedActivity();
        // getNextStartedActivity removes the intent it returns, so each call reports the next one.
        // The greedy regex strips the package, for example
        // com.belrelor.yh.login.view.activity.LoginActivity becomes LoginActivity; null means the
        // click started nothing.
        return next == null ? null : next.getComponent().getClassName().replaceAll(".*\\.", "");
    }

    private String openItem(RecyclerView list, int position) {
        // Scrolling first gets the row at position laid out, so findViewHolderForAdapterPosition
        // does not return null for rows that were off screen.
        list.scrollToPosition(position);
        TestSupport.idle();
        return open(list.findViewHolderForAdapterPosition(position).itemView);
    }

    private static Object handedOn(String key) {
        // Reads the navigator's stored arguments for key and unwraps the held value; callers cast
        // it to the type they expect.
        return NavigatorKt.getArguments().get(key).get();
    }

    private static int count(RecyclerView list) {
        // Counts the adapter's items, so rows not yet laid out count too.
        return list.getAdapter().getItemCount();
    }

    @Test
    public void homeForNobodyShowsLoginTipCardsAndGoods() {
        LuMaoIndexFragment home = home();
        assertEquals(View.VISIBLE, home.mBinding.loginTipLayout.getVisibility());
        assertEquals(View.GONE, home.mBinding.userInfoLayout.getVisibility());
        assertEquals(10, count(home.mBinding.rvProduct));
        // Signed out, clicking the first account card starts no screen and only shows the toast
        // checked next.
        assertNull(openItem(home.mBinding.rvAccount, 0));
        assertEquals("再去领点猫粮来兑换吧！", TestSupport.toast());
        assertEquals("LoginActivity", open(home.mBinding.btnLogin));
        assertEquals("LoginActivity", open(home.mBinding.searchBar));   // needs a login
    }

    @Test
    public void signedInHomeShowsTheUserAndOpensPages() {
        StubServer.User user = TestSupport.signIn("13800000001");
        // Credits 50 to account type 2; the account card at index 1 must then read 50.00.
        MineEndpoints.credit(user, 2, "返现", new BigDecimal("50"));
        LuMaoIndexFragment home = home();
        assertEquals(View.VISIBLE, home.mBinding.userInfoLayout.getVisibility());
        assertEquals("50.00", ((AccountAdapter) home.mBinding.rvAccount.getAdapter()).getItems().get(1).getAmount());
        // Loading the home stores the user's invitedNo under userId in shared preferences.
        assertEquals(user.invitedNo, SharedPrefsHelper.getInstance().getPrefs().getString("userId", null));
        assertEquals("ProductSearchActivity", open(home.mBinding.searchBar));
        assertEquals("NewProductActivity", open(home.mBinding.btnNewProduct));
        assertEquals("LiveActivity", open(home.mBinding.btnLive));
        assertEquals("PersonInfoActivity", open(home.mBinding.ivUserHead));
        assertEquals("WithdrawalActivity", openItem(home.mBinding.rvAccount, 1));
        assertEquals("ProductActivity", openItem(home.mBinding.rvProduct, 1));
        // The product row passes its Goods_list under the key shop, checked here by its name.
        assertEquals("猫砂 经典款 2", ((Goods_list) handedOn("shop")).getGoods_name());
    }

    @Test
    public void thousandCatFoodExchangesAndAsksForARewardAd() {
        HomeEndpoints.giveCatFood(TestSupport.signIn("13800000002"), 1200);
        LuMaoIndexFragment home = home();
        boolean[] exchanged = {false};
        // observeForever needs no lifecycle owner, so the flag flips as soon as the event fires;
        // an array holds it because a lambda can only capture effectively final locals.
        home.mViewModel.getExchangeEvent().observeForever(o -> exchanged[0] = true);
        assertNull(openItem(home.mBinding.rvAccount, 0));
        assertTrue(exchanged[0]);
        // asked records ad requests in order, so its last entry is the one the exchange made.
        assertEquals("reward", AdNetwork.asked.get(AdNetwork.asked.size() - 1));
    }

    @Test
    public void catPlaysWhenTheCountdownEndsAndEventsSwitchTheTip() {
        // Lottie loads compositions on this executor; running its tasks inline lets the animation
        // load during the looper idling below.
        LottieTask.EXECUTOR = Runnable::run;
        LuMaoIndexFragment home = home();
        shadowOf(Looper.getMainLooper()).idleFor(27, TimeUnit.SECONDS);
        assertNull(home.mBinding.catAnimation.getComposition());
        // No composition after 27 seconds but one after 30 in all, so the countdown ends between
        // 27 and 30 seconds after the home appears.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        assertNotNull(home.mBinding.catAnimation.getComposition());   // cat_1.json, played
        TestSupport.signIn("13800000003");
        // Once a user is signed in, event 1000 makes the home show the user panel and leaves
        // CountdownTimer running.
        EventBus.getDefault().post(new EventMessage(1000));
        assertEquals(View.VISIBLE, home.mBinding.userInfoLayout.getVisibility());
        assertTrue(CountdownTimer.isRunning());
        boolean[] again = {false};
        home.mBinding.catAnimation.getDrawable().setVisible(true, false);  // on screen, as on a device
        home.mBinding.catAnimation.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override public void onAnimationStart(Animator a) { again[0] = true; }
        });
        // Another 30 seconds of looper time lets the running countdown end once more.
        shadowOf(Looper.getMainLooper()).idleFor(30, TimeUnit.SECONDS);
        assertTrue(again[0]);                                             // the cat plays again
        // Event 4001 switches the home back to the signed-out layout.
        EventBus.getDefault().post(new EventMessage(4001));
        assertEquals(View.VISIBLE, home.mBinding.loginTipLayout.getVisibility());
        assertEquals(View.GONE, home.mBinding.userInfoLayout.getVisibility());
    }

    @Test
    public void doujinListRefreshesPagesAndOpensAProduct() {
        TestSupport.signIn("13800000004");
        DoujinIndexFragment list = show(new DoujinIndexFragment());
        RecyclerView goods = list.mBinding.recyclerView;
        assertEquals(10, count(goods));
        list.mBinding.refresh.autoLoadMore();
        TestSupport.idle();
        assertEquals(20, count(goods));
        list.mBinding.refresh.autoRefresh();
        TestSupport.idle();
        // Pages hold 10 goods: loading more appends a second page for 20, and refreshing goes back
        // to the first page alone, 10 again.
        assertEquals(10, count(goods));
        assertEquals("ProductActivity", openItem(goods, 0));
        assertEquals("猫粮 经典款 1", ((Goods_list) handedOn("shop")).getGoods_name());
    }

    @Test
    public void newProductsListTheNewestFirst() {
        TestSupport.signIn("13800000005");
        NewProductActivity page = app.start(NewProductActivity.class);
        screen = page;
        assertEquals(10, count(page.mBinding.recyclerView));
        assertEquals("ProductActivity", openItem(page.mBinding.recyclerView, 0));
        // Position 0 must carry goods id 1044, so the list's order decides which goods comes
        // first.
        assertEquals(1044, ((Goods_list) handedOn("shop")).getGoods_id());
    }

    @Test
    public void searchNeedsAKeywordAndListsTheGoodsNamedSo() {
        TestSupport.signIn("13800000006");
        ProductSearchActivity search = app.start(ProductSearchActivity.class);
        screen = search;
        search.mBinding.btnSearch.performClick();
        assertEquals("请输入商品名称", TestSupport.toast());
        int[] reloads = {0};
        // Counts reload events so the refresh below can be shown to fire exactly one.
        search.viewModel.getReloadEvent().observeForever(o -> reloads[0]++);
        search.mBinding.etSearch.setText("猫砂");
        search.mBinding.btnSearch.performClick();
        TestSupport.idle();
        assertEquals(9, count(search.mBinding.recyclerView));
        search.mBinding.refresh.autoRefresh();
        TestSupport.idle();
        assertEquals(1, reloads[0]);
        // After the refresh completes, the layout is back in RefreshState.None rather than left
        // refreshing.
        assertEquals(RefreshState.None, search.mBinding.refresh.getState());
        for (Goods_list g : search.viewModel.getPageList().getValue()) assertTrue(g.getGoods_name().contains("猫砂"));
    }

    @Test
    public void searchFragmentListsTheGoodsOfItsProductId() {
        TestSupport.signIn("13800000008");
        ProductSearchFragment fragment = TheRouter.build("/module_home/productSearch").createFragment();
        // The product id is set before show, so it is in place before the fragment is added and
        // starts.
        fragment.setProductId(2);
        show(fragment);
        assertEquals(10, count(fragment.mBinding.recyclerView));
        openItem(fragment.mBinding.recyclerView, 9);
        // Row 9, the last of the ten, must carry category id 2, the product id set above.
        assertEquals(2, ((Goods_list) handedOn("shop")).getCategory_id());
    }

    @Test
    public void liveListOpensALiveShop() {
        TestSupport.signIn("13800000007");
        LiveActivity live = app.start(LiveActivity.class);
        screen = live;
        assertEquals(3, count(live.mBinding.recyclerView));
        assertEquals("LiveShopActivity", openItem(live.mBinding.recyclerView, 1));
        LiveBean room = (LiveBean) handedOn("liveBean");
        assertEquals("主播2", room.author_name);
        // The second room's LiveBean is handed on under liveBean with its author name and its
        // three products.
        assertEquals(3, room.products.size());
    }
}
