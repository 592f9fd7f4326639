/*
 * Stand-in for the org.kymjs.aframe library, which no registry serves here:
 * takes a reply's body as text.
 */
package org.kymjs.aframe.http;

public abstract class StringCallBack extends HttpCallBack {

    public abstract void onSuccess(String t);
}
