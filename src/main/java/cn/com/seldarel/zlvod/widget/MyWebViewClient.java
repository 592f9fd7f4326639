/*
 * Keeps followed links inside the same WebView: the url is loaded into it, and returning true
 * tells the WebView the load was handled.
 */
package cn.com.seldarel.zlvod.widget;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 网页中的链接在本WebView中打开
 */
public class MyWebViewClient extends WebViewClient {

    public MyWebViewClient(Context context) {
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
