/*
 * Password reset screen that works in two steps. getCode checks the phone number, remembers it and
 * asks the server to send a code. userForget then sends the new password, the typed code and that
 * remembered number. A Handler-driven runnable counts the code button down for 120 seconds;
 * isToobtain keeps a second request from starting a second countdown, and onDestroy removes the
 * runnable. The loading dialog is shown before each request and dismissed in both callbacks.
 */
package cn.com.seldarel.zlvod.ui.my;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.seldarel.zlvod.BaseActivity;
import cn.com.seldarel.zlvod.R;
import cn.com.seldarel.zlvod.api.JSONCallBack;
import cn.com.seldarel.zlvod.api.ZlvodAPI;
import cn.com.seldarel.zlvod.utils.PublicUtil;

import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.ViewInject;
import org.kymjs.aframe.ui.widget.ClearEditText;
import org.kymjs.aframe.utils.StringUtils;

public class MyForgetPwdActivity extends BaseActivity {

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

	// 填写手机号码
	@BindView(id = R.id.editText_forget_phone)
	private ClearEditText editText_forget_phone;
	// 获取验证码
	@BindView(id = R.id.button_Toobtain, click = true)
	private Button button_Toobtain;
	// 填写验证码
	@BindView(id = R.id.editText_forget_con)
	private ClearEditText editText_forget_con;
	// 输入新密码
	@BindView(id = R.id.editText_forget_pwd1)
	private ClearEditText editText_forget_pwd1;
	// 再次输入新密码
	@BindView(id = R.id.editText_forget_pwd2)
	private ClearEditText editText_forget_pwd2;
	// 确认按钮
	@BindView(id = R.id.imageview_forget_confirm, click = true)
	private ImageView imageview_forget_confirm;

	/**
	 * Set only when getCode accepts a number. userForget uses this value rather than the phone
	 * field, so it stays empty until a code has been requested.
	 */
	private String telephone = "";
	/**
	 * 蒙版
	 */
	private Dialog dialog;

	@Override
	public void setRootView() {
		setContentView(R.layout.fragment_myuser_forget_pwd);
	}

	@Override
	protected void initWidget() {
		// 界面的头
		commHeadTitle.setText("找回密码");
		dialog = ViewInject.createLoadingDialog(this, null);
		// 调用父类方法
		super.initWidget();
	}

	@Override
	public void widgetClick(View v) {
		switch (v.getId()) {
		case R.id.button_activityBack:
			finish();
			break;

		case R.id.button_Toobtain:
			getCode();
			break;
		case R.id.imageview_forget_confirm:
			userForget();
			break;
		default:
			break;
		}
		super.widgetClick(v);
	}

	@Override
	protected void onDestroy() {
		// 离开界面时停止倒计时
		handler.removeCallbacks(runnable);
		super.onDestroy();
	}

	private void userForget() {
		String foCode = editText_forget_con.getText().toString();
		String pwd1 = editText_forget_pwd1.getText().toString();
		String pwd2 = editText_forget_pwd2.getText().toString();
		// 判断
		if (telephone.length() == 0 || pwd1.length() == 0) {
			ViewInject.toast("手机号或密码不能为空");
		} else if (!StringUtils.isPhone(telephone)) {
			ViewInject.toast("输入的手机号格式不对");
		} else if (!pwd1.equals(pwd2)) {
			ViewInject.toast("二次输入的密码不一致"); 
		} else {
			dialog.show();
			ZlvodAPI.postRestpwd(pwd2, foCode, telephone, new JSONCallBack() {
				@Override
				public void onSuccess(String resultVO, boolean isJson) {
					// Reply codes: 1 is success, 2 is failure, 3 is a wrong code; anything else is
					// reported as missing data.
					if (resultVO.equals("1")) {
						ViewInject.toast("修改成功");
						PublicUtil.showDialog(MyForgetPwdActivity.this, "修改成功",
								"你的新密码为:"+pwd1 );
					} else if (resultVO.equals("2")) {
						ViewInject.toast("修改失败");
					} else if (resultVO.equals("3")) {
						ViewInject.toast("验证码错误");
					} else {
						ViewInject.toast("数据不能为空");
					}
					dialog.dismiss();
				}

				@Override
				public void onFailure(Throwable t, int errorNo, String strMsg) {
					super.onFailure(t, errorNo, strMsg);
					ViewInject.toast("出错了");
					dialog.dismiss();
				}

			});
		}
	}

	private void getCode() {
		String phone = editText_forget_phone.getText().toString();
		if (!StringUtils.isPhone(phone)) {
			ViewInject.toast("输入的手机号格式不对");
		} else {
			telephone = phone;
			dialog.show();
			ZlvodAPI.sendTemplateSMS(phone, new JSONCallBack() {
				@Override
				public void onSuccess(String resultVO, boolean isJson) {
					// A reply of 1 only shows a toast; any other reply starts the countdown.
					if (resultVO.equals("1")) {
						ViewInject.toast("请重新获取");
					} else {
						// 倒计时未结束时不重新开始
						if (isToobtain) {
							isToobtain = false;
							handler.postDelayed(runnable, 1000);
						}
					}
					dialog.dismiss();
				}

				@Override
				public void onFailure(Throwable t, int errorNo, String strMsg) {
					super.onFailure(t, errorNo, strMsg);
					ViewInject.toast("出错了");
					dialog.dismiss();
				}

			});
		}
	}

	/**
	 * seconds counts the elapsed ticks of the countdown; isToobtain is true while no countdown is
	 * running.
	 */
	int seconds = 0;
	boolean isToobtain = true;

	final Handler handler = new Handler();
	// 获取验证码的120秒倒计时
	final Runnable runnable = new Runnable() {
		public void run() {
			// The next tick is posted before the check below, so removeCallbacks has to follow it
			// to cancel that pending post. Trace: the first tick shows 120 with seconds at 0. The
			// tick with seconds at 119 shows 1 and raises it to 120, which stops the loop and
			// restores the button text.
			handler.postDelayed(this, 1000);
			button_Toobtain.setText(120 - seconds + "秒");
			seconds++;
			if (seconds >= 120) {
				handler.removeCallbacks(runnable);
				button_Toobtain.setText("获取验证码");
				seconds = 0;
				isToobtain = true;
			}
		}
	};
}
