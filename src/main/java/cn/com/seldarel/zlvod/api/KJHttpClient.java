/*
 * Wraps KJHttp with one shared timeout setup and a network check taken once, when the object is
 * built. post and get do nothing when that check failed, while download runs without it. post
 * sends through the client held in ConstantUtil and stores this instance's client there on the
 * first post; get and download use this instance's own client.
 */
package cn.com.seldarel.zlvod.api;

import android.util.Log;

import cn.com.seldarel.zlvod.utils.ConstantUtil;

import java.io.File;

import org.kymjs.aframe.http.FileCallBack;
import org.kymjs.aframe.http.HttpCallBack;
import org.kymjs.aframe.http.HttpConfig;
import org.kymjs.aframe.http.I_HttpParams;
import org.kymjs.aframe.http.KJHttp;
import org.kymjs.aframe.http.KJStringParams;
import org.kymjs.aframe.http.StringCallBack;
import org.kymjs.aframe.ui.KJActivityManager;
import org.kymjs.aframe.ui.ViewInject;
import org.kymjs.aframe.utils.SystemTool;

/**
 * 
 * <p>
 * Package： cn.com.seldarel.zlvod.api
 * </p>
 * 
 * <p>
 * Description：应用的http请求对象，对KJHttp库的封装
 * </p>
 */

public class KJHttpClient {
    /**
     * This configuration is static, so every instance and every request shares the same timeouts
     * and download thread count.
     */
    private static HttpConfig config = new HttpConfig() {
        {
            setConnectTimeOut(1000 * 10);// 连接超时
            setReadTimeout(1000 * 60);// 读取超时
            setDownThreadCount(1);// 配置同时下载的线程数
        }
    };

    private String BASE_URL = "";
    private final KJHttp client;
    private final boolean isCheckNet;

    public KJHttpClient() {
        client = new KJHttp(config);
        // The check uses whatever activity is on top at construction and is kept in a final field,
        // so a reused instance keeps its first answer.
        isCheckNet = SystemTool.isCheckNet(KJActivityManager.create()
            .topActivity());

        if (!isCheckNet) {
            ViewInject.longToast("请检查您的网络连接");
        }
       
    }

    public void post(String url, I_HttpParams params, StringCallBack callback) {
        if (isCheckNet) {
            Log.d("KJHttpClient", "[post]url:" + url);
             if (ConstantUtil.client==null) {
                ConstantUtil.client=client;
            }
            ConstantUtil.client.post(url, params, callback);
        }
    }

    public void get(String url, KJStringParams params, HttpCallBack callback) {
        if (isCheckNet) {            
            if (!url.startsWith("http://")) {
                 url = BASE_URL + url;
            }
            Log.d("KJHttpClient", "[get]url:" + url);
            if (params != null)
                Log.d("KJHttpClient", "[get]params:" + params.toString());
            client.get(url, params, callback);
        }
    }

    public void download(String url, File target, FileCallBack callback) {
        Log.d("KJHttpClient", "[download]url:" + url);
        client.urlDownload(url, target, callback);
    }

}
