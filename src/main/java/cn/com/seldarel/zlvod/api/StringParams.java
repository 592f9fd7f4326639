/*
 * Wraps a KJStringParams so request parameters can be chained: add stores each pair with put and
 * returns this, and end hands back the wrapped params.
 */
package cn.com.seldarel.zlvod.api;

import org.kymjs.aframe.http.I_HttpParams;
import org.kymjs.aframe.http.KJStringParams;

/**
 * 请求参数的链式写法：new StringParams().add(key, value).end()
 */
public class StringParams {
    private final KJStringParams params = new KJStringParams();

    public StringParams add(String key, String value) {
        params.put(key, value);
        return this;
    }

    public I_HttpParams end() {
        return params;
    }
}
