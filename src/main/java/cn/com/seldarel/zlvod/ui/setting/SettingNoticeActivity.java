/*
 * Notice-centre screen that loads the server's Android/an_notice page into a WebView prepared by
 * PublicUtil.setWebview, with a MyWebViewClient and a MyWebChromeClient that is given the progress
 * bar. All setup happens once in initWidget, before the base class's initWidget runs, and only the
 * back button is handled on click.
 */
package cn.com.seldarel.zlvod.ui.setting;

import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.com.seldarel.zlvod.BaseActivity;
import cn.com.seldarel.zlvod.R;
import cn.com.seldarel.zlvod.api.ZlvodAPI;
import cn.com.seldarel.zlvod.utils.PublicUtil;
import cn.com.seldarel.zlvod.widget.MyWebChromeClient;
import cn.com.seldarel.zlvod.widget.MyWebViewClient;

import org.kymjs.aframe.ui.BindView;

/**
 * 通知中心
 * 
 */
public class SettingNoticeActivity extends BaseActivity {
	// 标题
	@BindView(id = R.id.textView_activityTitle)
	private TextView commHeadTitle;
	// 返回键
	@BindView(id = R.id.button_activityBack, click = true)
	private Button commHeadBackBtn;
	// ok
	@BindView(id = R.id.button_activityOk, click = true)
	private Button commHeadokBtn;
	@BindView(id = R.id.char_progress)
	ProgressBar char_progress;
	// 展示页面
	@BindView(id = R.id.fragment_webview)
	WebView fragment_webview;

	// 设置布局
	@Override
	public void setRootView() {
		setContentView(R.layout.activity_setting_notice);
	}

	// 初始化一些组件
	@Override
	protected void initWidget() {
		commHeadTitle.setText("通知中心");
		// 設置webview的背景
		fragment_webview.setBackgroundColor(Color.parseColor("#00000000"));
		fragment_webview.setBackgroundResource(R.drawable.my_backage);
		// Reassigned because setWebview returns the WebView to use; the clients and the load below
		// go to that returned instance.
		fragment_webview = PublicUtil.setWebview(fragment_webview);
		MyWebChromeClient webChromeClient = new MyWebChromeClient(this, fragment_webview, char_progress);
		MyWebViewClient webViewClient = new MyWebViewClient(this);
		// Both clients are attached before loadUrl, so the first load already reports to them.
		fragment_webview.setWebViewClient(webViewClient);
		fragment_webview.setWebChromeClient(webChromeClient);
		fragment_webview.loadUrl(ZlvodAPI.ZLVOD_URL + "Android/an_notice");
		super.initWidget();
	}

	// 组件点击
	@Override
	public void widgetClick(View v) {
		switch (v.getId()) {
		case R.id.button_activityBack:// 返回键
			finish();
			break;
		default:
			break;
		}
		super.widgetClick(v);
	}
}
