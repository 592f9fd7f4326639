/*
 * The start: the device's part, played by Robolectric. It gives the device a connected Wi-Fi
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

import cn.com.seldarel.zlvod.db.DBManager;
import cn.com.seldarel.zlvod.ui.NavActivity;
import cn.com.seldarel.zlvod.ui.ZlvodActivity;
import cn.com.seldarel.zlvod.utils.ConstantUtil;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.kymjs.aframe.ui.KJActivityManager;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void startApp() {
        network(ConnectivityManager.TYPE_WIFI);
        start();
    }

    /** Connects the device to a network of that type (ConnectivityManager.TYPE_...). */
    public static void network(int type) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true,
                NetworkInfo.State.CONNECTED));
    }

    /** Launches the app from its launcher entry as a new process: no static state is kept. */
    public static MainActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        KJActivityManager.create().AppExit(app);
        DBManager.clearInstance();
        ConstantUtil.myUser = null;
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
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
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class);
            return (T) Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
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
