/*
 * Fragment that loads the server's Android/an_search page into a WebView and opens each clicked
 * link in DataWebActivity instead of following it in place. Page progress is reported through
 * MyWebChromeClient, which is given both the WebView and the progress bar.
 */
package cn.com.seldarel.zlvod.ui.search;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import cn.com.seldarel.zlvod.R;
import cn.com.seldarel.zlvod.api.ZlvodAPI;
import cn.com.seldarel.zlvod.ui.DataWebActivity;
import cn.com.seldarel.zlvod.utils.PublicUtil;
import cn.com.seldarel.zlvod.widget.MyWebChromeClient;

import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;

/**
 * 搜索
 * 
 */
@SuppressLint("NewApi")
public class SearchActivity extends BaseFragment {
	// 展示页面
	@BindView(id = R.id.fragment_webview)
	WebView fragment_webview;
	@BindView(id = R.id.char_progress)
	ProgressBar char_progress;

	@Override
	protected View inflaterView(LayoutInflater inflater, ViewGroup container,
			Bundle bundle) {
		return inflater.inflate(R.layout.activity_search, container, false);
	}

	/**
	 * 初始化控件
	 */
	@SuppressLint("NewApi")
	@Override
	protected void initWidget(View parentView) {
		super.initWidget(parentView);
		// 設置webview的背景
		fragment_webview.setBackgroundColor(Color.parseColor("#00000000"));
		fragment_webview.setBackgroundResource(R.drawable.my_backage);
		// The returned WebView replaces the field, so every later setup call and the loadUrl below
		// act on that instance.
		fragment_webview = PublicUtil.setWebview(fragment_webview);
		// 软件渲染
		fragment_webview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		MyWebChromeClient webChromeClient = new MyWebChromeClient(getActivity(),
				fragment_webview, char_progress);
		fragment_webview.setWebChromeClient(webChromeClient);
		fragment_webview.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				startActivity(new Intent(getActivity(), DataWebActivity.class)
						.putExtra("charurl", url).putExtra("title",
								view.getTitle()));
				return true;
			}

			public void onPageFinished(WebView view, String url) {

			}
		});
		// The clients are attached before this call, so they already see this first load.
		fragment_webview.loadUrl(ZlvodAPI.ZLVOD_URL + "Android/an_search");
	}
}
