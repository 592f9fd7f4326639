/*
 * Mirrors a WebView's load progress in a ProgressBar: any value below 100 shows the bar at that
 * value, and 100 hides it. The progress bar is the only argument the client keeps.
 */
package cn.com.seldarel.zlvod.widget;

import android.content.Context;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * 网页加载时显示进度条，加载完成后隐藏
 */
public class MyWebChromeClient extends WebChromeClient {
    private final ProgressBar progressBar;

    public MyWebChromeClient(Context context, WebView webView, ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // For example, 40 shows the bar at 40, while 100 hides it without setting the progress.
        if (newProgress == 100) {
            progressBar.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(newProgress);
        }
        super.onProgressChanged(view, newProgress);
    }
}
