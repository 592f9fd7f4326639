/*
 * Shows the about screen: setRootView inflates the layout, initWidget sets the header title before
 * handing off to the base class, and widgetClick closes the activity when the header back button
 * is pressed.
 */
package cn.com.seldarel.zlvod.ui.my;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.com.seldarel.zlvod.BaseActivity;
import cn.com.seldarel.zlvod.R;

import org.kymjs.aframe.ui.BindView;

public class MyAboutActivity extends BaseActivity {

	/* 初始化标题头和Views */
	// 返回按钮
	@BindView(id = R.id.button_activityBack, click = true)
	private Button commHeadBackBtn;
	// 用户口令按钮
	@BindView(id = R.id.button_activityOk, click = true)
	private Button commHeadokBtn;
	// 标题栏
	@BindView(id = R.id.textView_activityTitle)
	private TextView commHeadTitle;

	@Override
	public void setRootView() {
		setContentView(R.layout.activity_my_about);
	}

	@Override
	protected void initWidget() {
		//界面的头
		commHeadTitle.setText("关于我们");
		//调用父类方法
		super.initWidget();
	}

	@Override
	public void widgetClick(View v) {
		// Only the back button is handled here; clicks on the other header button go straight to
		// the base class.
		switch (v.getId()) {
		case R.id.button_activityBack:
			finish();
			break;
		}
		super.widgetClick(v);
	}

}
