/*
 * Sends requests to the service that AppCase provides, through ZlvodAPI, a raw KJHttpClient and
 * the login and forgotten-password screens, and records what each request reports. Successful
 * bodies and failure numbers go into answers through the shared record callback, and the tests
 * then compare answers by position. JUnit makes a new instance for each test, so answers starts
 * empty every time.
 */
package cn.com.seldarel.zlvod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;

import cn.com.seldarel.zlvod.api.JSONCallBack;
import cn.com.seldarel.zlvod.api.KJHttpClient;
import cn.com.seldarel.zlvod.api.ZlvodAPI;
import cn.com.seldarel.zlvod.ui.my.MyForgetPwdActivity;
import cn.com.seldarel.zlvod.ui.my.MyLoginActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.kymjs.aframe.http.FileCallBack;
import org.robolectric.RuntimeEnvironment;

/** Each ZlvodAPI call and the failures, through KJHttpClient and KJHttp, against the stand-in. */
public class ServiceTest extends AppCase {
    final List<String> answers = new ArrayList<String>();
    /**
     * Records bodies unchanged and ignores isJson; a failure becomes "failed " plus its error
     * number, as in "failed 404".
     */
    final JSONCallBack record = new JSONCallBack() {
        @Override
        public void onSuccess(String t, boolean isJson) {
            answers.add(t);
        }

        @Override
        public void onFailure(Throwable t, int errorNo, String strMsg) {
            answers.add("failed " + errorNo);
        }
    };

    @Test
    public void eachApiCallHandsOnTheServiceAnswer() throws Exception {
        // Each call is followed by reply() before the next, so answers holds the bodies in call
        // order and index n is the answer to the n-th call.
        ZlvodAPI.postUserRegister(PHONE, "小明", "secret", record);
        reply();
        ZlvodAPI.postUserLogin(PHONE, "secret", record);
        reply();
        ZlvodAPI.postUserUpdate(PHONE, "secret", "fresh", record);
        reply();
        ZlvodAPI.sendTemplateSMS(PHONE, record);
        reply();
        // The code is the one the service recorded for the SMS sent just before, so the reset must
        // follow sendTemplateSMS.
        ZlvodAPI.postRestpwd("again", service.codeSentTo(PHONE), PHONE, record);
        reply();
        ZlvodAPI.postUserLogin(PHONE, "again", record);
        reply();
        ZlvodAPI.getOrder_before("1", "3", "1", record);
        reply();
        // Uses the body of getOrder_before, which is only in answers after the reply() above.
        ZlvodAPI.getOrder_after(answers.get(6), record);
        reply();
        ZlvodAPI.getOrder_after("99", record);
        reply();
        assertEquals("1", answers.get(0));
        assertTrue(answers.get(1).contains("\"android_username\":\"小明\""));
        assertEquals("1", answers.get(2));
        assertEquals("0", answers.get(3));
        assertEquals("1", answers.get(4));
        // The login with the password set by the reset returns the same body as the first login.
        assertEquals(answers.get(1), answers.get(5));
        assertEquals(List.of("1", "1", "2"), answers.subList(6, 9));
    }

    @Test
    public void downloadSavesTheServedFile() throws Exception {
        final File target = new File(RuntimeEnvironment.getApplication().getCacheDir(), "1.mp4");
        new KJHttpClient().download(service.url() + "video/1.mp4", target, new FileCallBack() {
            @Override
            public void onSuccess(File f) {
                answers.add(f.getName());
            }
        });
        reply();
        assertEquals(List.of("1.mp4"), answers);
        // The saved file must hold exactly what the service served for that path.
        assertEquals("movie video/1.mp4", new String(Files.readAllBytes(target.toPath()), "UTF-8"));
    }

    @Test
    public void failuresReachOnFailure() throws Exception {
        new KJHttpClient().get(service.url() + "Android/nothing", null, record);
        reply();
        assertEquals(List.of("failed 404"), answers);

        service.stop();
        MyLoginActivity login = openLogin();
        type(login, R.id.editText_login_phone, PHONE);
        type(login, R.id.editText_login_pwd, "secret");
        login.findViewById(R.id.imageview_login).performClick();
        reply();
        assertEquals("出错了", toast());

        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
            .setActiveNetworkInfo(null);
        ZlvodAPI.postUserLogin(PHONE, "secret", record);
        // No reply() here: the toast is expected right after the call, once the active network is
        // cleared.
        assertEquals("请检查您的网络连接", toast());
    }

    @Test
    public void forgetScreenBranchesOnTheServiceAnswers() throws Exception {
        ZlvodAPI.postUserRegister(PHONE, "小明", "secret", record);
        reply();
        MyForgetPwdActivity forget = openForget(openLogin());
        type(forget, R.id.editText_forget_phone, "13900000009");
        forget.findViewById(R.id.button_Toobtain).performClick();
        reply();
        // The number was never registered, so the code request fails and the button is expected to
        // show its starting label again.
        assertEquals("请重新获取", toast());
        assertEquals("获取验证码", text(forget, R.id.button_Toobtain));

        type(forget, R.id.editText_forget_phone, PHONE);
        forget.findViewById(R.id.button_Toobtain).performClick();
        reply();
        type(forget, R.id.editText_forget_con, service.codeSentTo(PHONE));
        type(forget, R.id.editText_forget_pwd1, "fresh");
        type(forget, R.id.editText_forget_pwd2, "fresh");
        forget.findViewById(R.id.imageview_forget_confirm).performClick();
        reply();
        assertEquals("修改成功", toast());
        // A second confirm with the same code is expected to give the error toast, so a code works
        // only once.
        forget.findViewById(R.id.imageview_forget_confirm).performClick();
        reply();
        assertEquals("验证码错误", toast());
    }
}
