/*
 * Starts the server, points ApiClient at it, then resolves the package's launch intent and builds
 * that activity under Robolectric with native graphics, so that views really draw. After idling it
 * prints the visible texts of the activity and of any dialog that shows. With the agree property
 * it taps the privacy agree button, starts the activity that tap launched, and prints again. Last,
 * it draws the window's decor view into target/start.png.
 */
package recipe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.belrelor.yh.R;
import com.belrelor.yh.common.net.ApiClient;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import stub.StubServer;

/** Starts the stand-in server and the manifest's launcher activity with Robolectric as host (not a
 *  *Test, so `mvn test` skips it): mvn -q test -Dtest=StartApp. With -Dagree=true it then agrees
 *  to the privacy dialog and shows the screen that the launcher routes to. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        // No rule is used here, so nothing that starts is torn down afterwards.
        ApiClient.baseUrl = StubServer.start().url();
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The manifest's launcher entry names the class; loading it by name allows any Activity
        // subclass.
        Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives the activity through create, start and resume and makes it visible.
        Activity a = Robolectric.buildActivity(type, launch).setup().get();
        // Idling runs work that was posted during startup, such as showing a dialog, before the
        // latest dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Boolean.getBoolean reads the system property "agree", which counts only as "true" in any
        // case. The dialog must also exist and be showing.
        if (Boolean.getBoolean("agree") && dialog != null && dialog.isShowing()) {
            show(a);
            dialog.findViewById(R.id.privacy_agree).performClick();
            Intent next = shadowOf(a).getNextStartedActivity();
            // The activity that the agree tap started is built and set up here, replacing the
            // launcher as the one that is printed and drawn.
            a = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            // One second of looper time lets the new screen's delayed work run.
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        }
        show(a);
        View root = a.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; createBitmap rejects a width or height
        // of zero.
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        try (FileOutputStream os = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so the quality value 100 has no effect.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("screenshot " + bmp.getWidth() + "x" + bmp.getHeight() + " -> target/start.png");
    }

    /** Prints the activity's visible texts, and those of a dialog that shows. */
    private static void show(Activity a) {
        System.out.println("started " + a.getClass().getName() + ", visible texts:");
        print(a.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("a dialog shows:");
            print(dialog.getWindow().getDecorView());
        }
    }

    private static void print(View v) {
        // Prints only text views that have some area on screen and non-empty text.
        if (v instanceof TextView && v.getGlobalVisibleRect(new Rect()) && ((TextView) v).getText().length() > 0)
            System.out.println("  " + v.getClass().getSimpleName() + ": " + ((TextView) v).getText());
        // Visits every child in order, depth first, so texts print in view-tree order.
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i));
    }
}
