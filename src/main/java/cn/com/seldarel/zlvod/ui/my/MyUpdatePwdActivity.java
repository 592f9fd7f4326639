/*
 * Lets a signed-in user change their password. Tapping the confirm image reads the three input
 * fields, checks them locally, then sends them through ZlvodAPI.postUserUpdate with the phone
 * number of ConstantUtil.myUser. A loading dialog, built once in initWidget, is shown before the
 * request and dismissed in both the success and failure callbacks. On a "1" reply the stored user
 * is deleted from the database and the shared ConstantUtil.myUser is cleared, so the user must
 * sign in again.
 */
package cn.com.seldarel.zlvod.ui.my;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.seldarel.zlvod.BaseActivity;
import cn.com.seldarel.zlvod.R;
import cn.com.seldarel.zlvod.api.JSONCallBack;
import cn.com.seldarel.zlvod.api.ZlvodAPI;
import cn.com.seldarel.zlvod.db.DBManager;
import cn.com.seldarel.zlvod.utils.ConstantUtil;

import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.ViewInject;
import org.kymjs.aframe.ui.widget.ClearEditText;

/**
 * 修改密码
 * 
 */
public class MyUpdatePwdActivity extends BaseActivity {
	// 标题
	@BindView(id = R.id.textView_activityTitle)
	private TextView commHeadTitle;
	// 返回键
	@BindView(id = R.id.button_activityBack, click = true)
	private Button commHeadBackBtn;
	// ok
	@BindView(id = R.id.button_activityOk, click = true)
	private Button commHeadokBtn;
	@BindView(id = R.id.editText_update_jupwd)
	private ClearEditText editText_update_jupwd;
	@BindView(id = R.id.editText_update_pwd)
	private ClearEditText editText_update_pwd;
	@BindView(id = R.id.editText_update_pwd2)
	private ClearEditText editText_update_pwd2;
	@BindView(id = R.id.imageview_update_confirm, click = true)
	private ImageView imageview_update_confirm;
	private Dialog dialog;
	// 设置布局
	@Override
	public void setRootView() {
		setContentView(R.layout.fragment_myuser_update_pwd);
	}

	// 初始化一些组件
	@Override
	protected void initWidget() {
		commHeadTitle.setText("重置密码");
		dialog = ViewInject.createLoadingDialog(this, null);
		super.initWidget();
	}

	// 组件点击
	@Override
	public void widgetClick(View v) {
		switch (v.getId()) {
		case R.id.button_activityBack:// 返回键
			finish();
			break;
		case R.id.imageview_update_confirm:// 完成
			userUpdate();
			break;
		default:
			break;
		}
		super.widgetClick(v);
	}
	/**
	 * 修改密码
	 * 
	 */
	private void userUpdate() {
		String jupwd = editText_update_jupwd.getText().toString();
		String pwd1 = editText_update_pwd.getText().toString();
		String pwd2 = editText_update_pwd2.getText().toString();
		// pwd2 needs no empty check of its own, because the request is only reached when pwd1 is
		// non-empty and pwd2 equals it. The literal text "原密码" (original password) in the
		// old-password field is rejected just like an empty field.
		if (jupwd.length() <= 0 || pwd1.length() <= 0 || jupwd.equals("原密码")) {
			ViewInject.toast("密码不能为空");
		} else {
			if(pwd1.equals(pwd2)){
				dialog.show();
				// pwd2 is sent as the new password, and here it always equals pwd1.
				ZlvodAPI.postUserUpdate(ConstantUtil.myUser.getAndroid_telephone(), jupwd, pwd2, new JSONCallBack() {
					public void onSuccess(String resultVO, boolean isJson) {
						// Reply codes other than "1" and "2" all fall to the generic message, and
						// the dialog is dismissed whatever the code.
						if (resultVO.equals("1")) {
							ViewInject.toast("修改成功,请重新登录");
							DBManager.getInstance().delete(
									ConstantUtil.myUser);
							ConstantUtil.myUser = null;
							finish();
						} else if (resultVO.equals("2")) {
							ViewInject.toast("帐号密码错误");
						} else {
							ViewInject.toast("数据不能为空");
						}
						dialog.dismiss();
					}
		
					@Override
					public void onFailure(Throwable t, int errorNo,
							String strMsg) {
						super.onFailure(t, errorNo, strMsg);
						ViewInject.toast("出错了");
						dialog.dismiss();
					}
				});
			} else {
				ViewInject.toast("二次输入的密码不一致");
			}
		}
	}
}
