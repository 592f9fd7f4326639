package cn.com.seldarel.zlvod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.widget.TextView;

import cn.com.seldarel.zlvod.api.JSONCallBack;
import cn.com.seldarel.zlvod.api.ZlvodAPI;
import cn.com.seldarel.zlvod.ui.ZlvodActivity;
import cn.com.seldarel.zlvod.ui.my.MyForgetPwdActivity;
import cn.com.seldarel.zlvod.ui.my.MyLoginActivity;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.kymjs.aframe.http.KJHttp;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import vodservice.VodService;

/** Each test starts the service stand-in and the app on Wi-Fi, through the app's own start. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppCase {
    static final String PHONE = "13800000001";
    VodService service;
    ZlvodActivity main;

    @Before
    public void startApp() throws Exception {
        service = VodService.start();
        ZlvodAPI.ZLVOD_URL = service.url();
        AppStart.network(ConnectivityManager.TYPE_WIFI);
        main = AppStart.start();
    }

    @After
    public void stopService() {
        service.stop();
    }

    /**
     * Runs the main thread until the reply to the request made last is there, then runs its
     * callback.
     */
    static void reply() throws Exception {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 1000 && !replied(); i++) {
            if (looper.isIdle()) {
                Thread.sleep(10);
            } else {
                looper.runOneTask();
            }
        }
        looper.idle();
    }

    /** Whether KJHttp has posted a reply to the main thread that has not run yet. */
    private static boolean replied() throws ReflectiveOperationException {
        MessageQueue queue = Looper.getMainLooper().getQueue();
        Field head = MessageQueue.class.getDeclaredField("mMessages");
        Field next = Message.class.getDeclaredField("next");
        head.setAccessible(true);
        next.setAccessible(true);
        synchronized (queue) {
            for (Message message = (Message) head.get(queue); message != null; message = (Message) next.get(message)) {
                if (message.getCallback() != null
                    && message.getCallback().getClass().getName().startsWith(KJHttp.class.getName())) {
                    return true;
                }
            }
        }
        return false;
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** The fragment the main screen shows. */
    Fragment shown() {
        AppStart.idle(0);
        return main.getFragmentManager().findFragmentById(R.id.frameLayout_home_content);
    }

    /** The login screen, opened from the 宝宝中心 tab. */
    MyLoginActivity openLogin() {
        tab(R.id.button_home_learnTab).findViewById(R.id.textview_login).performClick();
        return AppStart.next();
    }

    void register(String phone, String name, String pwd) throws Exception {
        ZlvodAPI.postUserRegister(phone, name, pwd, new JSONCallBack() {
            @Override
            public void onSuccess(String t, boolean isJson) {
                assertEquals("1", t);
            }
        });
        reply();
    }

    static void tryLogin(MyLoginActivity login, String phone, String pwd) {
        type(login, R.id.editText_login_phone, phone);
        type(login, R.id.editText_login_pwd, pwd);
        login.findViewById(R.id.imageview_login).performClick();
    }

    /** Logs in through the login screen and comes back to the main screen. */
    void login(String pwd) throws Exception {
        MyLoginActivity login = openLogin();
        tryLogin(login, PHONE, pwd);
        reply();
        assertTrue(login.isFinishing());
        AppStart.returnTo(main);
    }
    /** The forgotten-password screen, opened with the login screen's 忘记密码. */
    static MyForgetPwdActivity openForget(MyLoginActivity login) {
        login.findViewById(R.id.button_activityOk).performClick();
        return AppStart.next();
    }

    /** Opens a tab of the main screen and gives the view of its fragment. */
    android.view.View tab(int id) {
        main.findViewById(id).performClick();
        return shown().getView();
    }
}
