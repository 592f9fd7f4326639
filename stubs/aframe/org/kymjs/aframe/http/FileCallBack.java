/*
 * Stand-in for the org.kymjs.aframe library, which no registry serves here:
 * takes the file a download was saved in.
 */
package org.kymjs.aframe.http;

import java.io.File;

public abstract class FileCallBack extends HttpCallBack {

    public abstract void onSuccess(File f);
}
