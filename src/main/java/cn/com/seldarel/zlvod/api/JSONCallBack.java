/*
 * Adapts the KJHttp string callback: successful bodies are printed to standard output with the
 * class name and forwarded to the two-argument hook, and failures are logged before the library's
 * default handling.
 */
package cn.com.seldarel.zlvod.api;

import android.util.Log;

import org.kymjs.aframe.http.StringCallBack;

public abstract class JSONCallBack extends StringCallBack {
    @Override
    public void onSuccess(String t) {
        System.out.println(this.getClass().getName()+"---"+t);
        // isJson is always passed as true here, and nothing checks the text first.
        onSuccess(t,true);
    }
    /**
     * @see org.kymjs.aframe.http.StringCallBack#onFailure(java.lang.Throwable, int, java.lang.String)
     */
    @Override
    public void onFailure(Throwable t, int errorNo, String strMsg) {
        Log.e(this.getClass().getName(), strMsg, t);
        super.onFailure(t, errorNo, strMsg);
    }

    /**
     * 1)t为返回的字符串;<br>
     * 2)isJson是指这个字符串是否是json;<br>
     */
    public abstract void onSuccess(String t, boolean isJson);
}
