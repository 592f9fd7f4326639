/*
 * Runs registration, login, logout, password reset and password change through the real screens,
 * against the VodService that AppCase starts before each test. Each step types into fields and
 * clicks the screen's button, then calls reply() so the HTTP answer arrives and its callback runs
 * before the toast or screen state is read. Checks that fail on local input alone skip reply(),
 * because no request is sent.
 */
package cn.com.seldarel.zlvod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import cn.com.seldarel.zlvod.db.DBManager;
import cn.com.seldarel.zlvod.model.User;
import cn.com.seldarel.zlvod.ui.my.MyForgetPwdActivity;
import cn.com.seldarel.zlvod.ui.my.MyLoginActivity;
import cn.com.seldarel.zlvod.ui.my.MyUpdatePwdActivity;
import cn.com.seldarel.zlvod.utils.ConstantUtil;

import org.junit.Test;

/** The account jobs, through the screens, against the service stand-in. */
public class AccountTest extends AppCase {
    /**
     * Fills the register form with the fixed password secret and submits it. The caller decides
     * whether to wait for a reply.
     */
    void tryRegister(MyLoginActivity login, String name, String phone) {
        type(login, R.id.editText_register_name, name);
        type(login, R.id.editText_register_phone, phone);
        type(login, R.id.editText_register_pwd, "secret");
        login.findViewById(R.id.imageview_register_register).performClick();
    }

    @Test
    public void registerGivesEachAnswerItsMessage() throws Exception {
        MyLoginActivity login = openLogin();
        // The register button swaps the login form for the register form within the same activity.
        login.findViewById(R.id.imageview_register).performClick();
        assertEquals(View.VISIBLE, login.findViewById(R.id.include_register).getVisibility());
        tryRegister(login, "", "");
        assertEquals("名称,手机号,密码不能为空", toast());
        // 23800000001 differs from PHONE only in its leading 2, and it is rejected as a bad format
        // before any request is made.
        tryRegister(login, "小明", "23800000001");
        assertEquals("输入的手机号格式不对", toast());
        tryRegister(login, "小明", PHONE);
        reply();
        assertEquals("注册成功", toast());
        // A successful registration returns to the login form and hides the register form.
        assertEquals(View.VISIBLE, login.findViewById(R.id.include_login).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.include_register).getVisibility());
        // The service refuses a second account on the same phone, even under another name.
        tryRegister(login, "小红", PHONE);
        reply();
        assertEquals("手机号已存在", toast());
    }

    @Test
    public void loginStoresTheAccountAndALaterStartRestoresIt() throws Exception {
        // register calls the API directly, so the account already exists when the login screen
        // opens.
        register(PHONE, "小明", "secret");
        MyLoginActivity login = openLogin();
        tryLogin(login, PHONE, "wrong");
        reply();
        assertEquals("密码不正确", toast());
        // A number that was never registered gets 帐号不存在, which is a different message from the
        // wrong-password one.
        tryLogin(login, "13900000009", "secret");
        reply();
        assertEquals("帐号不存在", toast());
        tryLogin(login, PHONE, "");
        assertEquals("手机号或密码不能为空", toast());

        // login uses PHONE, waits for the reply and brings the main screen back to the front, so
        // its views show the logged-in state.
        login("secret");
        assertEquals(1, DBManager.getInstance().findAll(User.class).size());
        assertEquals("小明", text(main, R.id.textview_userName));
        assertEquals(View.VISIBLE, main.findViewById(R.id.button_activityOk).getVisibility());
        assertEquals("注销登录", text(main, R.id.button_activityOk));

        // A fresh start clears ConstantUtil.myUser and the DB instance. myUser being set again
        // therefore shows it was restored from the stored User row.
        AppStart.start();
        assertEquals(PHONE, ConstantUtil.myUser.getAndroid_telephone());
    }

    @Test
    public void logoutDeletesTheStoredAccount() throws Exception {
        register(PHONE, "小明", "secret");
        login("secret");
        // Once the user is logged in, button_activityOk is the header's 注销登录 button.
        main.findViewById(R.id.button_activityOk).performClick();
        assertNull(ConstantUtil.myUser);
        assertTrue(DBManager.getInstance().findAll(User.class).isEmpty());
        assertEquals(View.VISIBLE, main.findViewById(R.id.layout_userLoginON).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.layout_userLoginOK).getVisibility());
    }

    @Test
    public void forgottenPasswordIsResetWithTheCode() throws Exception {
        register(PHONE, "小明", "secret");
        MyLoginActivity login = openLogin();
        MyForgetPwdActivity forget = openForget(login);
        type(forget, R.id.editText_forget_phone, PHONE);
        // After the service answers and 2 seconds of main-thread time pass, the button shows the
        // countdown at 119秒.
        forget.findViewById(R.id.button_Toobtain).performClick();
        reply();
        AppStart.idle(2000);
        assertEquals("119秒", text(forget, R.id.button_Toobtain));

        // x is never a code the service sent, so it answers 验证码错误.
        type(forget, R.id.editText_forget_con, "x");
        type(forget, R.id.editText_forget_pwd1, "fresh");
        type(forget, R.id.editText_forget_pwd2, "fresh");
        forget.findViewById(R.id.imageview_forget_confirm).performClick();
        reply();
        assertEquals("验证码错误", toast());
        // codeSentTo gives the code the service issued for PHONE.
        type(forget, R.id.editText_forget_con, service.codeSentTo(PHONE));
        forget.findViewById(R.id.imageview_forget_confirm).performClick();
        reply();
        assertEquals("修改成功", toast());

        // The login screen is still open beneath the reset screen, so the new password is tried
        // there.
        tryLogin(login, PHONE, "fresh");
        reply();
        assertNotNull(ConstantUtil.myUser);
    }

    @Test
    public void changePasswordLogsTheUserOut() throws Exception {
        register(PHONE, "小明", "secret");
        login("secret");
        // Both textview_updatePwd and layout_userpawUpdate open the update screen, and the user
        // stays logged in until a change succeeds.
        main.findViewById(R.id.textview_updatePwd).performClick();
        assertTrue(AppStart.next() instanceof MyUpdatePwdActivity);
        assertNotNull(ConstantUtil.myUser);
        main.findViewById(R.id.layout_userpawUpdate).performClick();
        MyUpdatePwdActivity update = AppStart.next();
        type(update, R.id.editText_update_jupwd, "wrong");
        type(update, R.id.editText_update_pwd, "fresh");
        type(update, R.id.editText_update_pwd2, "fresh");
        update.findViewById(R.id.imageview_update_confirm).performClick();
        reply();
        // A wrong old password keeps the screen open with 帐号密码错误.
        assertEquals("帐号密码错误", toast());
        type(update, R.id.editText_update_jupwd, "secret");
        update.findViewById(R.id.imageview_update_confirm).performClick();
        reply();
        // A successful change finishes the screen and clears both myUser and the stored User row,
        // just as a logout does.
        assertTrue(update.isFinishing());
        assertNull(ConstantUtil.myUser);
        assertTrue(DBManager.getInstance().findAll(User.class).isEmpty());
    }
}
