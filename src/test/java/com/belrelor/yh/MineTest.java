/*
 * Robolectric tests of the mine tab and its pages, driven through the minebinding classes, plus
 * direct MineApi calls served by MineEndpoints. Users come from TestSupport.signIn and are changed
 * or read back on the server side: money credited, a password or a nickname. next names the next
 * started activity and fails if none started; rows reads a list's items from its TextAdapter.
 * submit fills the password form once, so its tests vary only the input and the expected toast.
 */
package com.belrelor.yh;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.network.MineApi;
import com.belrelor.yh.common.net.ApiClient;
import com.belrelor.yh.common.net.BaseResp;
import com.belrelor.yh.res.bean.AllInvitePageResInfo;
import com.belrelor.yh.res.bean.BaseResultList;
import com.belrelor.yh.res.bean.CashRecord;
import com.belrelor.yh.res.bean.InvitedUser;
import com.belrelor.yh.res.bean.WithdrawalRecord;
import com.belrelor.yh.view.*;
import com.belrelor.yh.view.activity.PersonInfoActivity;
import com.belrelor.yh.view.activity.WithdrawalActivity;
import com.belrelor.yh.view.adapter.TextAdapter;
import com.therouter.TheRouter;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import minebinding.*;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import repository.AppRepository;
import stub.MineEndpoints;
import stub.StubServer;

/** The mine tab and its pages, and MineApi through the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    @Rule public final TestSupport app = new TestSupport();

    private static String next(Activity from) {
        // Throws when the click started nothing, which fails the test.
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    private static List<?> rows(RecyclerView list) {
        // Every list read here must use a TextAdapter, or the cast fails.
        return ((TextAdapter<?>) list.getAdapter()).getItems();
    }

    @Test
    public void mineTabRowsOpenTheirPages() {
        TestSupport.signIn("13900000001");
        FragmentActivity host = app.start(FragmentActivity.class);
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, TheRouter.build("/module_mine/mineIndex").createFragment()).commitNow();
        // Binding over the content container finds the fragment's rows, since findViewById
        // searches the whole subtree.
        MineBinding mine = MineBinding.bind(host.findViewById(android.R.id.content));
        mine.llPersonInfo.performClick();
        assertEquals(PersonInfoActivity.class.getName(), next(host));
        mine.llMyWallet.performClick();
        assertEquals(MyWalletActivity.class.getName(), next(host));
        mine.llServiceCenter.performClick();
        assertEquals(ServiceCenterActivity.class.getName(), next(host));
        mine.llSecurityCenter.performClick();
        assertEquals(SecurityCenterActivity.class.getName(), next(host));
    }

    @Test
    public void walletTabsListTheDetailsOfTheirAccount() {
        StubServer.User u = TestSupport.signIn("13900000002");
        String[] titles = {"签到奖励", "邀请奖励", "返现"};
        // Credits one record per account type 0 to 2, with amounts 1, 2 and 3, so each tab has
        // exactly one row.
        for (int type = 0; type < 3; type++) MineEndpoints.credit(u, type, titles[type], new BigDecimal(type + 1));
        MyWalletActivity wallet = app.start(MyWalletActivity.class);
        MyWalletBinding b = wallet.getBinding();
        for (int type = 0; type < 3; type++) {
            assertEquals(wallet.getTabTitles().get(type), b.tabLayout.getTabAt(type).getText());
            b.tabLayout.getTabAt(type).select();
            TestSupport.idle();
            WalletPersonBinding page = WalletPersonBinding.bind(
                    wallet.getSupportFragmentManager().findFragmentByTag("f" + type).requireView());
            List<?> rows = rows(page.rvList);
            assertEquals(1, rows.size());
            assertEquals(titles[type], ((CashRecord) rows.get(0)).getTitle());
        }
        b.ivBack.performClick();
        assertTrue(wallet.isFinishing());
    }

    @Test
    public void securityCenterOpensLogOffAndModifyPassword() throws Exception {
        SecurityCenterActivity security = app.start(SecurityCenterActivity.class);
        security.getBinding().llModifyPassword.performClick();
        assertEquals(ModifyPasswordActivity.class.getName(), next(security));
        security.getBinding().llLogOff.performClick();
        LogOffActivity logOff = (LogOffActivity) app.follow(security);
        logOff.getBinding().ivBack.performClick();
        assertTrue(logOff.isFinishing());
    }

    @Test
    public void customerServiceDialsTheNumberItShows() throws Exception {
        ServiceCenterActivity service = app.start(ServiceCenterActivity.class);
        service.getBinding().llVipService.performClick();
        CustomerServiceActivity customer = (CustomerServiceActivity) app.follow(service);
        customer.getBinding().llCall.performClick();
        Intent dial = shadowOf(customer).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent's data must be tel: followed by exactly the shown phone text, so the
        // number dialled is the one displayed.
        assertEquals("tel:" + customer.getBinding().tvPhone.getText(), dial.getDataString());
    }

    private ModifyPasswordActivity submit(String old, String first, String second) {
        ModifyPasswordActivity page = app.start(ModifyPasswordActivity.class);
        ModifyPasswordBinding b = page.getBinding();
        b.etOldPassword.setText(old);
        b.etNewPassword.setText(first);
        b.etTwoNewPassword.setText(second);
        b.btnSubmit.performClick();
        TestSupport.idle();
        return page;
    }

    @Test
    public void modifyPasswordChangesItAndCloses() {
        StubServer.User u = TestSupport.signIn("13900000003");
        // The first new password has spaces around it and the repeat does not; the change still
        // succeeds and stores newpass, so input is trimmed before comparing and saving.
        assertTrue(submit("secret1", " newpass ", "newpass").isFinishing());
        assertEquals("修改成功", TestSupport.toast());
        assertEquals("newpass", u.password);
    }

    @Test
    public void modifyPasswordWithAWrongOldOneIsRefused() {
        StubServer.User u = TestSupport.signIn("13900000004");
        assertFalse(submit("wrong", "newpass", "newpass").isFinishing());
        assertEquals("原密码错误", TestSupport.toast());
        // A refused change leaves the stored password at secret1, the one signIn gave.
        assertEquals("secret1", u.password);
    }

    @Test
    public void modifyPasswordAsksForTheOldOneFirst() {
        // The four validation cases each fill one more field than the last, so each toast shows
        // the check order: old, new, repeat, then equality.
        submit("", "", "");
        assertEquals("请输入原密码", TestSupport.toast());
    }

    @Test
    public void modifyPasswordAsksForTheNewOne() {
        submit("secret1", "", "");
        assertEquals("请输入新密码", TestSupport.toast());
    }

    @Test
    public void modifyPasswordAsksForTheRepeat() {
        submit("secret1", "newpass", "");
        assertEquals("请再次输入新密码", TestSupport.toast());
    }

    @Test
    public void modifyPasswordWantsTwoEqualNewOnes() {
        submit("secret1", "newpass", "other");
        assertEquals("两次输入密码不一致", TestSupport.toast());
    }

    @Test
    public void personInfoShowsAndRenamesTheUser() throws Exception {
        StubServer.User u = TestSupport.signIn("13900000005");
        PersonInfoActivity info = app.start(PersonInfoActivity.class);
        // The page shows the nickname the server holds for the signed-in user.
        assertEquals(u.nickname, info.getBinding().tvNickname.getText().toString());
        info.getBinding().llNickname.performClick();
        InputEditActivity edit = (InputEditActivity) app.follow(info);
        edit.getBinding().etNickname.setText("小明");
        edit.getBinding().tvConfirm.performClick();
        assertTrue(edit.isFinishing());
        TestSupport.idle();
        // The edit page finishes on confirm, but the info page shows the new name only after idle,
        // so the update reaches it through queued work.
        assertEquals("小明", info.getBinding().tvNickname.getText().toString());
        assertEquals("小明", u.nickname);
    }

    @Test
    public void nicknameEditAsksForAName() {
        InputEditActivity edit = app.start(InputEditActivity.class);
        edit.getBinding().tvConfirm.performClick();
        assertEquals("请输入昵称", TestSupport.toast());
        assertFalse(edit.isFinishing());
    }

    @Test
    public void withdrawalShowsConfigAndRecordsANewOne() {
        StubServer.User u = TestSupport.signIn("13900000006");
        MineEndpoints.credit(u, 2, "返现", new BigDecimal("50"));
        WithdrawalActivity page = app.start(WithdrawalActivity.class);
        WithdrawalBinding b = page.getBinding();
        // 50 credited to type 2 shows as 50.00; withdrawing 20 below leaves 30.00 and adds one
        // record of 20.00.
        assertTrue(b.tvConfig.getText().toString().contains("50.00"));
        b.etAmount.setText("20");
        b.btnWithdraw.performClick();
        TestSupport.idle();
        assertTrue(b.tvConfig.getText().toString().contains("30.00"));
        assertEquals(1, rows(b.rvRecords).size());
        assertEquals("20.00", ((WithdrawalRecord) rows(b.rvRecords).get(0)).getAmount());
    }

    @Test
    public void invitedUsersThroughMineApi() {
        StubServer.User me = TestSupport.signIn("13900000007");
        // Signs up 11 users invited by me, one more than a page of 10, so page 1 lists 10 while
        // the total reads 11.
        for (int i = 0; i < 11; i++) MineEndpoints.invite(me, TestSupport.server.signUp("1380000000" + i, "x"));
        MineApi api = ApiClient.create(MineApi.class);
        assertEquals(11, api.getInviteCount().blockingFirst().getData().getCount());
        @SuppressWarnings("unchecked")
        AllInvitePageResInfo page = ((BaseResp<AllInvitePageResInfo>) MineApi.InviteListDefaults
                .getInviteList(api, Integer.parseInt(me.invitedNo), 1, 0, 4, null).blockingFirst()).getData();
        assertEquals(10, page.getList().size());
        assertEquals(11, page.getTotal());
        HashMap<String, Object> second = new HashMap<>();
        second.put("page", 2);
        second.put("pageSize", 10);
        // Page 2 of size 10 holds only the eleventh invitee, whose nickname must end in 0010; the
        // request body is an empty JSON object.
        BaseResultList<InvitedUser> friends = api.getFriendDetail(second, AppRepository.json(new HashMap<>())).blockingFirst().getData();
        assertEquals("用户0010", friends.getList().get(0).getNickname());
        // getFansOnMyList returns all 11 invitees in one list.
        assertEquals(11, api.getFansOnMyList().blockingFirst().getData().size());
    }
}
