/*
 * Keeps one KJDB database for the whole app in a static field, named per user by genDbName.
 * initInstance must run before getInstance. clearInstance drops the instance when the user
 * changes, and a later getInstance with none set restarts the app.
 */
package cn.com.seldarel.zlvod.db;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.kymjs.aframe.database.KJDB;
import org.kymjs.aframe.database.utils.TableInfo;
import org.kymjs.aframe.ui.KJActivityManager;

/**
 * 数据库管理类，全局一个数据库实例
 * 
 */
public class DBManager {
    private final static String DB_NAME_TEMPLATE = "zlvod_user_%s_ver_%s.db";
    private final static String DB_VERSION = "1";
    private static KJDB db = null;

    public static void initInstance(Context ctx, String dbName) {
        // A null name, which genDbName returns for a null user id, leaves the current instance
        // unchanged.
        if (dbName != null) {
            db = KJDB.create(ctx, dbName, true);

        }
    }

    public static KJDB getInstance() {
        if (db == null) {// 实例丢失时重启应用

            Activity activity = KJActivityManager.create().topActivity();
            Intent i = activity.getBaseContext()
                .getPackageManager()
                .getLaunchIntentForPackage(
                    activity.getBaseContext().getPackageName());
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(i);
            // Before the app exits, a database is opened under the name built for user id "1000".
            db = KJDB.create(activity, genDbName("1000"), true);
            KJActivityManager.create().AppExit(activity);
        }
        return db;
    }

    public static String genDbName(String userId) {
        if (userId == null) {
            return null;
        } else {
            // For user id "42" this gives "zlvod_user_42_ver_1.db".
            return String.format(DB_NAME_TEMPLATE, userId, DB_VERSION);
        }
    }

    public static void clearInstance() {
        db = null;
        TableInfo.clearMaps();// 切换用户时也清除TableInfo的缓存
    }

}
