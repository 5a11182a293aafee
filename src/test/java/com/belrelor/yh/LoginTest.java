/*
 * Robolectric tests of sign-in: account login against accounts created on TestSupport.server, the
 * order of the input checks, WeChat login completed through WXEntryActivity, and register followed
 * by login. The static login fills the form and clicks once, on a given page or a newly started
 * one. assertInMain and assertRefused check the two outcomes: a session with MainActivity started
 * and the page finishing, or an error toast, no session and the page still open.
 */
package com.belrelor.yh;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import com.belrelor.yh.common.utils.LoginManager;
import com.belrelor.yh.login.view.activity.LoginActivity;
import com.belrelor.yh.login.view.activity.RegisterActivity;
import com.belrelor.yh.login.view.activity.WechatLoginActivity;
import com.belrelor.yh.view.MainActivity;
import com.belrelor.yh.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import loginbinding.ActivityLoginBinding;
import loginbinding.ActivityRegisterBinding;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stub.WechatStandIn;

/** Account login, WeChat login and register, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Rule public final TestSupport app = new TestSupport();

    /**
     * Takes an already started page so registeredAccountLogsIn can log in on the LoginActivity it
     * opened register from.
     */
    private static LoginActivity login(LoginActivity page, String phone, String password, boolean agree) {
        ActivityLoginBinding b = page.getBinding();
        b.phoneEdit.setText(phone);
        b.passwordEdit.setText(password);
        b.agreeCheckBox.setChecked(agree);
        b.loginButton.performClick();
        TestSupport.idle();
        return page;
    }

    private LoginActivity login(String phone, String password, boolean agree) {
        return login(app.start(LoginActivity.class), phone, password, agree);
    }

    private static void assertInMain(Activity page) {
        assertTrue(LoginManager.isLoggedIn());
        // Reads the next started intent, so the caller must not have taken it already.
        assertEquals("com.belrelor.yh.view.MainActivity", shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    private void assertRefused(String phone, String password, boolean agree, String toast) {
        LoginActivity page = login(phone, password, agree);
        assertEquals(toast, TestSupport.toast());
        assertFalse(LoginManager.isLoggedIn());
        assertFalse(page.isFinishing());
    }

    @Test
    public void goodLoginReachesMain() throws Exception {
        TestSupport.server.signUp("13800000001", "pass123");
        assertInMain(login("13800000001", "pass123", true));
        Application a = RuntimeEnvironment.getApplication();
        ActivityInfo main = a.getPackageManager().getActivityInfo(new ComponentName(a, MainActivity.class), 0);
        // Reads MainActivity's launch mode as declared to the package manager and requires
        // singleTask.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, main.launchMode);   // the one main screen comes back
    }

    @Test
    public void wrongPasswordStays() {
        TestSupport.server.signUp("13800000002", "pass123");
        assertRefused("13800000002", "wrong", true, "手机号或密码错误");
    }

    @Test
    public void emptyPhoneIsAskedFirst() {
        assertRefused("", "", false, "请输入手机号");
    }

    @Test
    public void emptyPasswordIsAskedNext() {
        // Phone given, password empty: only the password toast appears, so the phone check passed
        // first.
        assertRefused("13800000009", "", false, "请输入密码");
    }

    @Test
    public void agreementIsAskedLast() {
        // Both fields set but the agreement unchecked; this toast appears only once both field
        // checks pass.
        assertRefused("13800000009", "pass123", false, "请同意服务协议和隐私政策");
    }

    @Test
    public void wechatCodeLogsIn() {
        WechatLoginActivity page = app.start(WechatLoginActivity.class);
        Spanned privacy = (Spanned) page.getBinding().privacyText.getText();
        // The privacy text carries exactly one clickable span over characters 11 to 19.
        assertEquals(1, privacy.getSpans(11, 19, ClickableSpan.class).length);
        page.getBinding().agreeCheckBox.setChecked(true);
        page.getBinding().wechatLoginButton.performClick();   // no WeChat app here: nothing answers
        SendAuth.Resp granted = new SendAuth.Resp();
        // WechatStandIn.grant yields a code for openid-1; the response carrying it is handed
        // straight to WXEntryActivity.onResp.
        granted.code = WechatStandIn.grant("openid-1");
        app.start(WXEntryActivity.class).onResp(granted);
        TestSupport.idle();
        // The WeChat login page, not WXEntryActivity, is the one that must start main and finish.
        assertInMain(page);
    }

    @Test
    public void registeredAccountLogsIn() throws Exception {
        WechatLoginActivity wechat = app.start(WechatLoginActivity.class);
        wechat.getBinding().accountLoginButton.performClick();
        LoginActivity page = (LoginActivity) app.follow(wechat);
        page.getBinding().registerButton.performClick();
        // Walks from WeChat login to account login to register by clicks, reaching each next page
        // with follow.
        RegisterActivity register = (RegisterActivity) app.follow(page);
        ActivityRegisterBinding b = register.getBinding();
        b.phoneEdit.setText("13800000003");
        b.passwordEdit.setText("pass123");
        b.registerButton.performClick();
        TestSupport.idle();
        assertTrue(register.isFinishing());
        // Registering finishes its page; the same phone and password then log in on the earlier
        // LoginActivity.
        assertInMain(login(page, "13800000003", "pass123", true));
    }
}
