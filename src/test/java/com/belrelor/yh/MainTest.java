/*
 * Robolectric tests of MainActivity's bottom tabs. A click on a tab row, or event 4005, sets the
 * pager page and highlights that tab's label color and icon. Two back presses in quick succession
 * exit, and the chosen tab survives recreation. assertShows checks the pager item, all three label
 * colors and the home and mine icons against one tab index.
 */
package com.belrelor.yh;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import androidx.core.content.ContextCompat;
import com.belrelor.yh.home.view.fragment.LuMaoIndexFragment;
import com.belrelor.yh.view.MainActivity;
import com.belrelor.yh.view.fragment.MineFragment;
import event.EventMessage;
import mainbinding.MainBinding;
import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The main screen's three tabs. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {
    @Rule public final TestSupport app = new TestSupport();

    /** The page, the icon and the label of the given tab (0 home, 1 DouJin, 2 mine) are the selected ones. */
    private static void assertShows(MainActivity main, int tab) {
        MainBinding b = main.getBinding();
        assertEquals(tab, b.viewPager.getCurrentItem());
        int selected = ContextCompat.getColor(main, R.color.tab_text_selected);
        int normal = ContextCompat.getColor(main, R.color.tab_text_normal);
        assertEquals(tab == 0 ? selected : normal, b.tvHome.getCurrentTextColor());
        assertEquals(tab == 1 ? selected : normal, b.tvDouJin.getCurrentTextColor());
        assertEquals(tab == 2 ? selected : normal, b.tvMine.getCurrentTextColor());
        assertEquals(tab == 0 ? R.drawable.ic_home_selected : R.drawable.ic_home_normal, icon(b.ivHome));
        // The DouJin icon is not checked, only its label color.
        assertEquals(tab == 2 ? R.drawable.ic_mine_selected : R.drawable.ic_mine_normal, icon(b.ivMine));
    }

    private static int icon(ImageView v) {
        // The drawable's resource id, as Robolectric recorded it at creation, tells which icon is
        // set.
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void tappingATabShowsItsPage() {
        MainActivity main = app.start(MainActivity.class);
        assertShows(main, 0);
        assertTrue(main.fragments.get(0) instanceof LuMaoIndexFragment);
        // fragments holds the tab pages in tab order: index 0 is the home fragment, index 2 the
        // mine fragment.
        assertTrue(main.fragments.get(2) instanceof MineFragment);
        main.getBinding().llDouJinTab.performClick();
        assertShows(main, 1);
        main.getBinding().llMineTab.performClick();
        assertShows(main, 2);
    }

    @Test
    public void event4005ShowsHome() {
        MainActivity main = app.start(MainActivity.class);
        main.getBinding().llMineTab.performClick();
        EventBus.getDefault().post(new EventMessage(4005));
        assertShows(main, 0);
    }

    @Test
    public void secondBackPressWithinTwoSecondsExits() {
        MainActivity main = app.start(MainActivity.class);
        main.onBackPressed();
        assertEquals("再按一次返回键退出", TestSupport.toast());
        assertFalse(main.isFinishing());
        // Moving the stored time back 2000 ms acts as two seconds passing; the next press then
        // counts as a first press and only asks again.
        main.lastBackPressTime -= 2000;          // two seconds later: asks again
        main.onBackPressed();
        assertFalse(main.isFinishing());
        SecurityManager before = System.getSecurityManager();
        // A manager that throws on checkExit turns System.exit into a catchable exception carrying
        // the status; checkPermission allows everything so that setting and restoring it still
        // works.
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkExit(int status) { throw new SecurityException("exit " + status); }
            @Override public void checkPermission(java.security.Permission perm) { }
        });
        try {
            main.onBackPressed();
            fail("a second press within 2 s exits");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // Restored even when the test fails, so later tests run without this manager.
            System.setSecurityManager(before);
        }
    }

    @Test
    public void currentTabSurvivesRecreation() {
        MainActivity main = app.start(MainActivity.class);
        main.getBinding().llMineTab.performClick();
        main = app.recreate(main);
        TestSupport.idle();
        // Recreation rebuilds the activity from saved state; currentTab must come back as 2 with
        // the mine page shown.
        assertEquals(2, main.currentTab);
        assertShows(main, 2);
    }
}
