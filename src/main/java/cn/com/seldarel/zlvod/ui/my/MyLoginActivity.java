/*
 * Combined login and registration screen: two included layouts share one activity, and widgetClick
 * swaps their visibility and the title to move between them. userLogin and userRegister check the
 * fields locally, show the loading dialog and post to ZlvodAPI; the callbacks turn numeric reply
 * strings into toasts and dismiss the dialog in every case. A successful login parses the reply as
 * a User, stores it in ConstantUtil.myUser and the database, and finishes, which is how the
 * personal page learns of the login. The header's right button opens MyForgetPwdActivity.
 */
package cn.com.seldarel.zlvod.ui.my;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.com.seldarel.zlvod.BaseActivity;
import cn.com.seldarel.zlvod.R;
import cn.com.seldarel.zlvod.api.JSONCallBack;
import cn.com.seldarel.zlvod.api.ZlvodAPI;
import cn.com.seldarel.zlvod.db.DBManager;
import cn.com.seldarel.zlvod.model.User;
import cn.com.seldarel.zlvod.utils.ConstantUtil;

import com.google.gson.Gson;

import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.ViewInject;
import org.kymjs.aframe.ui.widget.ClearEditText;
import org.kymjs.aframe.utils.StringUtils;

/**
 * 用户登录 && 注册
 */
public class MyLoginActivity extends BaseActivity {
	/* 初始化标题头和Views */
	// 返回按钮
	@BindView(id = R.id.button_activityBack, click = true)
	private Button commHeadBackBtn;
	// 忘记密码按钮
	@BindView(id = R.id.button_activityOk, click = true)
	private Button commHeadokBtn;
	// 标题栏
	@BindView(id = R.id.textView_activityTitle)
	private TextView commHeadTitle;

	// 登录的界面
	@BindView(id = R.id.include_login)
	private View include_login;
	// 注册按钮的点击事件
	@BindView(id = R.id.imageview_register, click = true)
	private Button button_register;
	// 登录按钮的点击事件
	@BindView(id = R.id.imageview_login, click = true)
	private Button button_login;
	// 输入手机号码框
	@BindView(id = R.id.editText_login_phone)
	private ClearEditText editText_login_phone;
	// 输入密码框
	@BindView(id = R.id.editText_login_pwd)
	private ClearEditText editText_login_pwd;

	// 注册的界面
	@BindView(id = R.id.include_register)
	private View include_register;
	// 登录按钮的点击事件
	@BindView(id = R.id.imageview_register_login, click = true)
	private Button button_register_login;
	// 注册的按钮的时间
	@BindView(id = R.id.imageview_register_register, click = true)
	private Button button_register_register;
	// 输入名称框
	@BindView(id = R.id.editText_register_name)
	private ClearEditText editText_register_name;
	// 输入手机号码框
	@BindView(id = R.id.editText_register_phone)
	private ClearEditText editText_register_phone;
	// 输入密码框
	@BindView(id = R.id.editText_register_pwd)
	private ClearEditText editText_register_pwd;

	/**
	 * 蒙版
	 */
	private Dialog dialog;

	@Override
	public void setRootView() {
		setContentView(R.layout.activity_login);
	}

	@Override
	protected void initWidget() {
		commHeadTitle.setText("登录");
		commHeadokBtn.setText("忘记密码");
		commHeadokBtn.setVisibility(View.VISIBLE);
		dialog = ViewInject.createLoadingDialog(this, null);
		super.initWidget();
	}

	@Override
	public void widgetClick(View v) {
		switch (v.getId()) {
		case R.id.button_activityBack:
			finish();
			break;
		// The header's right button, labelled in initWidget, opens the password reset screen.
		case R.id.button_activityOk:
			showActivity(this, MyForgetPwdActivity.class);
			break;
		case R.id.imageview_login:
			userLogin();
			break;
		case R.id.imageview_register:
			commHeadTitle.setText("注册");
			include_login.setVisibility(View.GONE);
			include_register.setVisibility(View.VISIBLE);
			break;
		case R.id.imageview_register_register:
			userRegister();
			break;
		case R.id.imageview_register_login:
			commHeadTitle.setText("登录");
			include_register.setVisibility(View.GONE);
			include_login.setVisibility(View.VISIBLE);
			break;
		}
		super.widgetClick(v);
	}

	/**
	 * 注册
	 */
	private void userRegister() {
		String phone = editText_register_phone.getText().toString();
		String name = editText_register_name.getText().toString();
		String pwd = editText_register_pwd.getText().toString();
		// 判断
		if (pwd.equals("密码") && name.equals("名称")) {
			ViewInject.toast("名称,密码不能为空");
		} else if (phone.length() == 0 || pwd.length() == 0 || name.length() == 0) {
			ViewInject.toast("名称,手机号,密码不能为空");
		} else if (!StringUtils.isPhone(phone)) {
			ViewInject.toast("输入的手机号格式不对");
		} else {
			dialog.show();
			ZlvodAPI.postUserRegister(phone, name, pwd, new JSONCallBack() {
				@Override
				public void onSuccess(String resultVO, boolean isJson) {
					// Reply codes: on 1 the view switches back to the login layout so the user can
					// sign in. Codes 2 to 5 are specific errors, and anything else is treated as
					// failure.
					if (resultVO.equals("1")) {
						ViewInject.toast("注册成功");
						commHeadTitle.setText("登录");
						include_register.setVisibility(View.GONE);
						include_login.setVisibility(View.VISIBLE);
					} else if (resultVO.equals("2")) {
						ViewInject.toast("注册失败");
					} else if (resultVO.equals("3")) {
						ViewInject.toast("手机号已存在");
					} else if (resultVO.equals("4")) {
						ViewInject.toast("手机格式不符合");
					} else if (resultVO.equals("5")) {
						ViewInject.toast("数据不完整");
					} else {
						ViewInject.toast("注册失败");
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

	private void userLogin() {
		String phone = editText_login_phone.getText().toString();
		String pwd = editText_login_pwd.getText().toString();
		// 判断
		if (pwd.equals("请输入密码")) {
			ViewInject.toast("密码不能为空");
		} else if (phone.length() == 0 || pwd.length() == 0) {
			ViewInject.toast("手机号或密码不能为空");
		} else if (!StringUtils.isPhone(phone)) {
			ViewInject.toast("输入的手机号格式不对");
		} else {
			dialog.show();
			ZlvodAPI.postUserLogin(phone, pwd, new JSONCallBack() {
				@Override
				public void onSuccess(String resultVO, boolean isJson) {
					// 1密码不正确 2账号不存在 3数据不能为空 其他为用户数据
					if (resultVO.equals("1")) {
						ViewInject.toast("密码不正确");
					} else if (resultVO.equals("2")) {
						ViewInject.toast("帐号不存在");
					} else if (resultVO.equals("3")) {
						ViewInject.toast("数据不能为空");
					} else {
						// Any reply other than the three codes is taken as the user record in
						// JSON. Gson returns null for empty input, which leads to the failure
						// toast.
						Gson gson = new Gson();
						User user = gson.fromJson(resultVO, User.class);
						if (user != null) {
							// Setting the shared user before finishing lets MyActivity.onResume
							// show the logged-in view. saveBindId also keeps the record in the
							// database, and MyActivity's logout later deletes it.
							ConstantUtil.myUser = user;
							DBManager.getInstance().saveBindId(user);
							finish();
						} else {
							ViewInject.toast("登录失败");
						}
						
					}
					// Dismissed for every reply, including after finish has been called.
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
}
