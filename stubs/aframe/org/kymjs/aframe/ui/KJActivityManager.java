/*
 * Stand-in for the org.kymjs.aframe library, which no registry serves here:
 * the stack of running activities.
 */
package org.kymjs.aframe.ui;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class KJActivityManager {
    private static final KJActivityManager instance = new KJActivityManager();
    private final List<Activity> activities = new ArrayList<Activity>();

    public static KJActivityManager create() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /** The activity created last that is still running, or null. */
    public Activity topActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /** Finishes every activity held. */
    public void AppExit(Context context) {
        for (Activity activity : new ArrayList<Activity>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}
