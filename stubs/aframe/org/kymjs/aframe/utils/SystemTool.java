/*
 * Stand-in for the org.kymjs.aframe library, which no registry serves here:
 * system queries.
 */
package org.kymjs.aframe.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class SystemTool {

    /** Whether a network is connected. */
    public static boolean isCheckNet(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
