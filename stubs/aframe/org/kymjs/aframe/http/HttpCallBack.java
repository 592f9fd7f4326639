/*
 * Stand-in for the org.kymjs.aframe library, which no registry serves here:
 * what a request reports back, on the main thread.
 */
package org.kymjs.aframe.http;

public abstract class HttpCallBack {

    /** The connection failed (errorNo -1) or the reply's status, errorNo, was not 2xx. */
    public void onFailure(Throwable t, int errorNo, String strMsg) {
    }
}
