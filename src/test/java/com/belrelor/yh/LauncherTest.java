/*
 * Robolectric tests of the launcher: the privacy dialog's agree and disagree buttons, the skip
 * when consent is already stored, the router's login check and the dialog's link into the web
 * page. Each test starts LauncherActivity through the TestSupport rule. privacyDialog insists the
 * latest dialog is showing; nextScreen gives the full class name of the next started activity, or
 * null.
 */
package com.belrelor.yh;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;
import com.belrelor.yh.common.utils.SharedPrefsHelper;
import com.belrelor.yh.launcher.view.activity.LauncherActivity;
import com.belrelor.yh.web.activity.WebActivity;
import com.therouter.TheRouter;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The app's start: consent, routes, the needLogin rule and the web page. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    @Rule public final TestSupport app = new TestSupport();

    private static Dialog privacyDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails at once when no dialog was shown, instead of later on a null dereference.
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static String nextScreen(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void firstStartAsksConsentAndAgreeingGoesToMain() {
        LauncherActivity launcher = app.start(LauncherActivity.class);
        privacyDialog().findViewById(R.id.privacy_agree).performClick();
        TestSupport.idle();
        // Agreeing stores privacy_agree as true; with the false default, a missing key counts as
        // not agreed.
        assertTrue(SharedPrefsHelper.getInstance().getPrefs().getBoolean("privacy_agree", false));
        assertEquals("com.belrelor.yh.view.MainActivity", nextScreen(launcher));
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void disagreeingCloses() {
        LauncherActivity launcher = app.start(LauncherActivity.class);
        privacyDialog().findViewById(R.id.privacy_disagree).performClick();
        TestSupport.idle();
        assertFalse(SharedPrefsHelper.getInstance().getPrefs().getBoolean("privacy_agree", false));
        assertNull(nextScreen(launcher));
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void laterStartGoesStraightToMain() {
        // Consent stored before start makes the launcher skip the dialog and go straight on.
        SharedPrefsHelper.getInstance().put("privacy_agree", true);
        LauncherActivity launcher = app.start(LauncherActivity.class);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("com.belrelor.yh.view.MainActivity", nextScreen(launcher));
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void needLoginRouteOpensLoginWhileNobodyIsLoggedIn() {
        LauncherActivity launcher = app.start(LauncherActivity.class);
        // With nobody signed in, the personInfo route is redirected to LoginActivity instead of
        // opening its own page.
        TheRouter.build("/module_mine/personInfo").navigation(launcher);
        assertEquals("com.belrelor.yh.login.view.activity.LoginActivity", nextScreen(launcher));
        TheRouter.build("/module_mine/myWallet").navigation(launcher);   // no needLogin: goes as asked
        assertEquals("com.belrelor.yh.view.MyWalletActivity", nextScreen(launcher));
    }

    @Test
    public void privacyLinkOpensTheWebPage() throws Exception {
        LauncherActivity launcher = app.start(LauncherActivity.class);
        TextView text = privacyDialog().findViewById(R.id.privacy_content);
        Spanned spanned = (Spanned) text.getText();
        // Invokes the first clickable span over characters 11 to 19 of the dialog text directly,
        // as a tap on the link would.
        spanned.getSpans(11, 19, ClickableSpan.class)[0].onClick(text);
        // follow yields the activity the launcher just opened, here the WebActivity.
        WebActivity web = (WebActivity) app.follow(launcher);
        assertEquals("https://policy.example/privacy/app/隐私政策.html", shadowOf(web.webView).getLastLoadedUrl());
        web.onBackPressed();
        assertTrue(web.isFinishing());
    }
}
