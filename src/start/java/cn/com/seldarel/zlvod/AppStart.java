/*
 * The start: the device's part, played by Robolectric. It starts the VOD service stand-in on a
 * free loopback port and points ZlvodAPI.ZLVOD_URL at it, gives the device a connected Wi-Fi
 * network, launches the manifest's launcher activity as a new process would, lets the splash
 * run, taps on through the first-launch guide and prints each screen it reaches. The tests start
 * the app through it too. Run by the README's start command, not by plain `mvn test`.
 */
package cn.com.seldarel.zlvod;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import cn.com.seldarel.zlvod.api.ZlvodAPI;
import cn.com.seldarel.zlvod.db.DBManager;
import cn.com.seldarel.zlvod.ui.NavActivity;
import cn.com.seldarel.zlvod.ui.ZlvodActivity;
import cn.com.seldarel.zlvod.utils.ConstantUtil;

import java.io.IOException;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.kymjs.aframe.ui.KJActivityManager;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import vodservice.VodService;

@RunWith(RobolectricTestRunner.class)
public class AppStart {

    private static final Map<Activity, ActivityController<? extends Activity>> screens =
        new HashMap<Activity, ActivityController<? extends Activity>>();

    @Test
    public void startApp() throws IOException {
        VodService service = VodService.start();
        ZlvodAPI.ZLVOD_URL = service.url();
        network(ConnectivityManager.TYPE_WIFI);
        start();
        service.stop();
    }

    /** Connects the device to a network of that type (ConnectivityManager.TYPE_...). */
    public static void network(int type) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true,
                NetworkInfo.State.CONNECTED));
    }

    /** Launches the app from its launcher entry as a new process: no static state is kept. */
    public static Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        KJActivityManager.create().AppExit(app);
        DBManager.clearInstance();
        ConstantUtil.myUser = null;
        screens.clear();
        return show(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /**
     * Launches the app and goes on through the splash and, on the first launch, the guide,
     * printing each screen.
     */
    public static ZlvodActivity start() {
        Activity screen = launch();
        print(screen);
        idle(2000);
        screen = next();
        print(screen);
        if (screen instanceof NavActivity) {
            screen.findViewById(R.id.scrollLayout_nav_activity).performClick();
            screen = next();
            print(screen);
        }
        return (ZlvodActivity) screen;
    }

    /** Lets the main thread run what is due within ms. */
    public static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Creates and shows the activity the app started last, as the system would. */
    public static <T extends Activity> T next() {
        return show(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Creates and shows the activity that intent names. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T show(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class);
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, intent).setup();
            screens.put(screen.get(), screen);
            return (T) screen.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Brings screen back to the front once the screens started over it are done. */
    public static void returnTo(Activity screen) {
        screens.get(screen).pause().stop().restart().start().resume();
    }

    private static void print(Activity screen) {
        StringBuilder line = new StringBuilder("screen: ").append(screen.getClass().getSimpleName());
        TextView title = screen.findViewById(R.id.textView_activityTitle);
        if (title != null) {
            line.append(", title: ").append(title.getText());
        }
        int[] tabs = { R.id.button_home_msgTab, R.id.button_home_taskTab,
            R.id.button_home_contactsTab, R.id.button_home_learnTab };
        for (int id : tabs) {
            View tab = screen.findViewById(id);
            if (tab instanceof TextView) {
                line.append(", tab: ").append(((TextView) tab).getText());
            }
        }
        System.out.println(line);
    }
}
