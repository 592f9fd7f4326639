/*
 * Stand-in for the org.kymjs.aframe library, which no registry serves here:
 * the activity base. On create it registers with KJActivityManager, calls setRootView(),
 * binds the @BindView fields, then initData() and initWidget().
 */
package org.kymjs.aframe.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import org.kymjs.aframe.ui.AnnotateUtil;
import org.kymjs.aframe.ui.KJActivityManager;

public abstract class KJActivity extends Activity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        KJActivityManager.create().addActivity(this);
        setRootView();
        AnnotateUtil.initBindView(this, getWindow().getDecorView(), this);
        initData();
        initWidget();
    }

    @Override
    protected void onDestroy() {
        KJActivityManager.create().removeActivity(this);
        super.onDestroy();
    }

    public abstract void setRootView();

    protected void initData() {
    }

    protected void initWidget() {
    }

    public void widgetClick(View v) {
    }

    @Override
    public void onClick(View v) {
        widgetClick(v);
    }

    public void showActivity(Activity aty, Class<?> cls) {
        showActivity(aty, cls, null);
    }

    public void showActivity(Activity aty, Class<?> cls, Bundle extras) {
        start(aty, cls, extras);
    }

    /** Starts cls from aty, with extras when there are some. */
    public static void start(Activity aty, Class<?> cls, Bundle extras) {
        Intent intent = new Intent(aty, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        aty.startActivity(intent);
    }

    /** Starts cls, then finishes the current activity. */
    public void skipActivity(Activity aty, Class<?> cls) {
        showActivity(aty, cls);
        aty.finish();
    }
}
