/*
 * Feedback screen with two contact actions. Tapping the phone row starts a call or opens the
 * dialer for a fixed service number, and tapping the mail row hands off to PublicUtil.get_Mail.
 * The back button closes the screen, and every click is then passed on to
 * BaseActivity.widgetClick.
 */
package cn.com.seldarel.zlvod.ui.setting;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.seldarel.zlvod.BaseActivity;
import cn.com.seldarel.zlvod.R;
import cn.com.seldarel.zlvod.utils.PublicUtil;

import org.kymjs.aframe.ui.BindView;

/**
 *	意见反馈
 */
public class SettingContactActivity extends BaseActivity {
	// 标题
	@BindView(id = R.id.textView_activityTitle)
	private TextView commHeadTitle;
	// 返回键
	@BindView(id = R.id.button_activityBack, click = true)
	private Button commHeadBackBtn;
	// ok
	@BindView(id = R.id.button_activityOk, click = true)
	private Button commHeadokBtn;
	// 服务电话
	@BindView(id = R.id.layout_phone, click = true)
	private LinearLayout layout_phone;
	// 邮箱
	@BindView(id = R.id.layout_mail, click = true)
	private LinearLayout layout_mail;

	// 设置布局
	@Override
	public void setRootView() {
		setContentView(R.layout.activity_setting_contact);
	}

	// 初始化一些组件
	@Override
	protected void initWidget() {
		commHeadTitle.setText("意见反馈");
		super.initWidget();
	}

	// 组件点击
	@Override
	public void widgetClick(View v) {
		switch (v.getId()) {
		case R.id.button_activityBack:// 返回键
			finish();
			break;
		case R.id.layout_phone:
			// ACTION_CALL dials straight away without showing the dialer first. Android only
			// allows it when the CALL_PHONE permission is granted; without it the dialer opens.
			Intent intent = new Intent(checkSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED
					? Intent.ACTION_CALL : Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));

			// The permission is checked on every tap, so granting or revoking it later takes
			// effect on the next tap without restarting the screen.
			SettingContactActivity.this.startActivity(intent);
			break;
		case R.id.layout_mail:
			PublicUtil.get_Mail(SettingContactActivity.this);
			break;
		default:
			break;
		}
		super.widgetClick(v);
	}

}
