/*
 * Stand-in for the org.kymjs.aframe library, which no registry serves here:
 * a splash screen that shows a full-screen image, then calls redirectTo().
 */
package org.kymjs.aframe.ui.activity;

import android.app.ActionBar;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

public abstract class BaseSplash extends KJActivity {
    /** How long the splash shows, in milliseconds. */
    private static final long SHOW_TIME = 2000;

    @Override
    public void setRootView() {
        ImageView root = new ImageView(this);
        root.setScaleType(ImageView.ScaleType.CENTER_CROP);
        setRootBackground(root);
        setContentView(root);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                redirectTo();
            }
        }, SHOW_TIME);
    }

    protected abstract void setRootBackground(ImageView root);

    protected void redirectTo() {
    }

    /** Hides or shows the action bar, where the theme has one. */
    public void setHiddenActionBar(boolean hidden) {
        ActionBar actionBar = getActionBar();
        if (actionBar == null) {
            return;
        }
        if (hidden) {
            actionBar.hide();
        } else {
            actionBar.show();
        }
    }
}
