package com.belrelor.yh;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import com.belrelor.yh.common.net.ApiClient;
import com.belrelor.yh.common.utils.LoginManager;
import com.belrelor.yh.common.utils.SharedPrefsHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import stub.StubServer;

/** The tests' one helper: the stand-in server, screens that are closed after each test, the looper. */
public class TestSupport extends ExternalResource {
    public static StubServer server;
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Override
    protected void before() throws Throwable {
        if (server == null) server = StubServer.start();
        ApiClient.baseUrl = server.url();
        // requests run on the calling thread; their answers come back through the main looper
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @Override
    protected void after() {
        for (ActivityController<?> c : screens) c.pause().stop().destroy();
        RxJavaPlugins.reset();
    }

    public <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        screens.add(c);
        idle();
        return c.get();
    }

    /** Destroys and recreates a started activity, as a configuration change does; the new one. */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T recreate(T activity) {
        for (ActivityController<?> c : screens)
            if (c.get() == activity) return (T) c.recreate().get();
        throw new IllegalArgumentException("not started here: " + activity);
    }

    public <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Starts the activity that this one started last, as Android would; fails if there is none. */
    public Activity follow(Activity from) throws ClassNotFoundException {
        Intent next = shadowOf(from).getNextStartedActivity();
        return start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
    }

    /** A new account on the stand-in, signed in on the app as a login would leave it. */
    public static StubServer.User signIn(String phone) {
        StubServer.User u = server.signUp(phone, "secret1");
        u.token = "token-" + phone;
        SharedPrefsHelper.getInstance().put(LoginManager.KEY_TOKEN, u.token);
        return u;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
