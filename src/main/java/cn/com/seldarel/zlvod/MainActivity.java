/*
 * Splash screen that, on redirect, initialises the database and sends the first launch to
 * NavActivity and later launches to ZlvodActivity.
 */
package cn.com.seldarel.zlvod;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;

import cn.com.seldarel.zlvod.db.DBManager;
import cn.com.seldarel.zlvod.ui.NavActivity;
import cn.com.seldarel.zlvod.ui.ZlvodActivity;

import org.kymjs.aframe.ui.KJActivityManager;
import org.kymjs.aframe.ui.activity.BaseSplash;

public class MainActivity extends BaseSplash {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHiddenActionBar(false);
    }

    @Override
    protected void redirectTo() {
        super.redirectTo();

        // Database is opened before either target activity starts, using the application context
        // so it is not tied to this splash activity.
        DBManager.initInstance(KJActivityManager.create().topActivity()
                        .getApplicationContext(),
                DBManager.genDbName("1000"));

        SharedPreferences setting = getSharedPreferences("cn.com.seldarel.zlvod", MODE_PRIVATE);
        // A missing key defaults to true, so a fresh install takes the first-launch path.
        Boolean user_first = setting.getBoolean("FIRST", true);
        if (user_first) {//第一次
            // The flag is cleared synchronously before leaving, so NavActivity is shown only once.
            setting.edit().putBoolean("FIRST", false).commit();
            skipActivity(this, NavActivity.class);
        } else {
            skipActivity(this, ZlvodActivity.class);
        }
    }

    @Override
    protected void setRootBackground(ImageView root) {
        root.setBackgroundResource(R.drawable.app_logo);
    }

}
