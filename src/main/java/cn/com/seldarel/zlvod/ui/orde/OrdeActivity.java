/*
 * Shows the order screen as a fragment holding a WebView over the my_backage drawable; this class
 * loads no page and sets no web clients of its own.
 */
package cn.com.seldarel.zlvod.ui.orde;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import cn.com.seldarel.zlvod.R;

import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;

/**
 * 订单
 * 
 */
@SuppressLint("NewApi")
public class OrdeActivity extends BaseFragment {
	// 展示页面
	@BindView(id = R.id.fragment_webview)
	WebView fragment_webview;
	@BindView(id = R.id.char_progress)
	ProgressBar char_progress;

	@Override
	protected View inflaterView(LayoutInflater inflater, ViewGroup container,
			Bundle bundle) {
		return inflater.inflate(R.layout.activity_orde, container, false);
	}

	/**
	 * 初始化控件
	 */
	@Override
	protected void initWidget(View parentView) {
		super.initWidget(parentView);
		// 設置webview的背景
		fragment_webview.setBackgroundColor(Color.parseColor("#00000000"));
		fragment_webview.setBackgroundResource(R.drawable.my_backage);
		// Hidden because nothing in this fragment drives the progress bar.
		char_progress.setVisibility(View.GONE);
	}

}
