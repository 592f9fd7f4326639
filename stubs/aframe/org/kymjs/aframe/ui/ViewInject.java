/*
 * Stand-in for the org.kymjs.aframe library, which no registry serves here:
 * toasts and dialogs.
 */
package org.kymjs.aframe.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

public class ViewInject {
    private static final ViewInject instance = new ViewInject();

    public static ViewInject create() {
        return instance;
    }

    /** A short toast on the top activity. */
    public static void toast(String msg) {
        Toast.makeText(KJActivityManager.create().topActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    /** A long toast on the top activity. */
    public static void longToast(String msg) {
        Toast.makeText(KJActivityManager.create().topActivity(), msg, Toast.LENGTH_LONG).show();
    }

    /** Asks whether to quit; yes finishes every activity. */
    public void getExitDialog(final Context cxt) {
        new AlertDialog.Builder(cxt).setMessage("确定要退出吗？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        KJActivityManager.create().AppExit(cxt);
                    }
                }).setNegativeButton("取消", null).show();
    }

    /** A dialog with a spinner and msg, when there is one. */
    public static Dialog createLoadingDialog(Context context, String msg) {
        LinearLayout layout = new LinearLayout(context);
        layout.addView(new ProgressBar(context));
        if (msg != null) {
            TextView text = new TextView(context);
            text.setText(msg);
            layout.addView(text);
        }
        Dialog dialog = new Dialog(context);
        dialog.setCancelable(false);
        dialog.setContentView(layout);
        return dialog;
    }
}
