/*
 * Shows a web page whose URL arrives in the "webviewUrl" extra, under a fixed header title.
 * initData configures the WebView and attaches a chrome client tied to the progress bar. It also
 * attaches a WebViewClient that sends every followed link to DataWebActivity, then loads the page.
 */
package cn.com.seldarel.zlvod.ui.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.com.seldarel.zlvod.BaseActivity;
import cn.com.seldarel.zlvod.R;
import cn.com.seldarel.zlvod.ui.DataWebActivity;
import cn.com.seldarel.zlvod.utils.PublicUtil;
import cn.com.seldarel.zlvod.widget.MyWebChromeClient;

import org.kymjs.aframe.ui.BindView;

@SuppressLint("NewApi")
public class HomeWebViewActivity extends BaseActivity {

	@BindView(click = true, id = R.id.button_activityBack)
	private Button commHeadBackBtn;
	@BindView(id = R.id.textView_activityTitle)
	private TextView commHeadTitle;
	@BindView(id = R.id.button_activityOk)
	private Button commHeadokBtn;
	@BindView(id = R.id.fragment_webview)
	WebView fragment_webview;
	@BindView(id = R.id.char_progress)
	ProgressBar char_progress;
	
	
	String webviewUrl = "";
	private String title = "悠悠乐园";
	
	@Override
	public void setRootView() {
		setContentView(R.layout.activity_home_webview);
	}

	@Override
	protected void initData() {
		super.initData();
		// Requires the launching intent to carry extras, as the bundle from HomeActivity does.
		webviewUrl = getIntent().getExtras().getString("webviewUrl");
		// Sets a transparent color first, then the my_backage drawable as the background behind
		// the page.
		fragment_webview.setBackgroundColor(Color.parseColor("#00000000"));
		fragment_webview.setBackgroundResource(R.drawable.my_backage);
		// PublicUtil.setWebview returns the view it configures, and the field is reassigned to
		// that result.
		fragment_webview = PublicUtil.setWebview(fragment_webview);
		commHeadTitle.setText(title);
		// The chrome client receives this WebView and the progress bar.
		MyWebChromeClient webChromeClient = new MyWebChromeClient(this,fragment_webview,char_progress);
		fragment_webview.setWebChromeClient(webChromeClient);
		fragment_webview.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Links open in a separate page instead of this view
				startActivity(new Intent(HomeWebViewActivity.this, DataWebActivity.class).putExtra("charurl", url).putExtra("title", view.getTitle()));
				// Returning true stops this WebView from navigating, so it keeps showing the first
				// page; the link URL and the current page title go out as "charurl" and "title".
				return true;
			}
		});
		// Both clients are set before loadUrl, so the first load already goes through them.
		fragment_webview.loadUrl(webviewUrl);
	}

	@Override
	public void widgetClick(View v) {
		switch (v.getId()) {
		case R.id.button_activityBack:
			this.finish();
			break;

		}
		super.widgetClick(v);
	}

}
