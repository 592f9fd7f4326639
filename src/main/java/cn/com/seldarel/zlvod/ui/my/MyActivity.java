/*
 * Fragment for the personal page that keeps two switches in step with stored settings and shows
 * either a logged-in or a logged-out view. Each switch writes its setting row through DBManager
 * and then rereads both rows, so what is on screen follows what was stored. Login state lives in
 * the shared ConstantUtil.myUser field. Both onResume and the logout handler call getUserData,
 * which uses that field to show or hide layouts and the header button. That header button is a
 * static field of ZlvodActivity, so this fragment borrows the host's button for logout.
 */
package cn.com.seldarel.zlvod.ui.my;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import cn.com.seldarel.zlvod.R;
import cn.com.seldarel.zlvod.db.DBManager;
import cn.com.seldarel.zlvod.model.Setting;
import cn.com.seldarel.zlvod.ui.ZlvodActivity;
import cn.com.seldarel.zlvod.ui.setting.SettingContactActivity;
import cn.com.seldarel.zlvod.utils.ConstantUtil;
import cn.com.seldarel.zlvod.utils.PublicUtil;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.ViewInject;
import org.kymjs.aframe.ui.fragment.BaseFragment;

/**
 * 我的个人界面
 */
@SuppressLint("NewApi")
public class MyActivity extends BaseFragment {

	/* 初始化Views */

	// 联系我们
	@BindView(id = R.id.ll_on_setup_contact, click = true)
	private LinearLayout layout_setupContact;
	// 通知
	@BindView(id = R.id.ll_on_setup_notice, click = true)
	private LinearLayout layout_setupNotice;
	// 设置开关1
	@BindView(id = R.id.toggleButton1)
	private ToggleButton toggleButton1;
	// 设置开关2
	@BindView(id = R.id.toggleButton2)
	private ToggleButton toggleButton2;
	// 用户名称
	@BindView(id = R.id.textview_userName)
	TextView textview_userName;
	@BindView(id = R.id.imageview_userHead, click = true)
	ImageView imageview_userHead;
	// 登录按钮
	@BindView(id = R.id.textview_login, click = true)
	TextView textview_login;
	// 修改密码
	@BindView(id = R.id.textview_updatePwd, click = true)
	TextView textview_updatePwd;
	// 有没有登录的显示和布局
	@BindView(id = R.id.layout_userLoginON)
	LinearLayout layout_userLoginON;
	@BindView(id = R.id.layout_userLoginOK)
	RelativeLayout layout_userLoginOK;
	// 登录显示修改密码布局
	@BindView(id = R.id.layout_userpawUpdate, click = true)
	LinearLayout layout_userpawUpdate;

	@Override
	protected View inflaterView(LayoutInflater inflater, ViewGroup container,
			Bundle bundle) {
		return inflater.inflate(R.layout.activity_my, container, false);
	}
	@Override
	protected void initWidget(View parentView) {
		// isChecked runs before the listeners are attached, so setting the switches from stored
		// values here writes nothing back to the database.
		super.initWidget(parentView);
		// 查看开关状态是否开
		isChecked();

		// 给开关按钮加入监听
		toggleButton1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean checked) {
				// 开 ture 关false
				Setting setting = new Setting();
				// Row id 1 belongs to the first switch; type 1 means on and 2 means off, the same
				// codes isChecked reads back.
				setting.setId(1);
				if (checked) {
					setting.setType(1);
				} else {
					setting.setType(2);
				}
				// After the update, isChecked sets the switch to the state it already has, so the
				// change listener is not fired a second time.
				DBManager.getInstance().update(setting);
				// 查看开关状态是否开
				isChecked();
			}
		});
		// 给开关按钮加入监听
		toggleButton2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean checked) {
				// 开 ture 关false
				Setting setting = new Setting();
				setting.setId(2);
				if (checked) {
					setting.setType(1);
				} else {
					setting.setType(2);
				}
				DBManager.getInstance().update(setting);
				// 查看开关状态是否开
				isChecked();
			}
		});
		// 注销登录
		ZlvodActivity.commHeadokBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// Removes the stored user record and clears the in-memory user. getUserData then
				// hides this button and shows the logged-out layout.
				DBManager.getInstance().delete(ConstantUtil.myUser);
				ConstantUtil.myUser = null;
				getUserData();
			}
		});

	}

	@Override
	protected void widgetClick(View v) {
		switch (v.getId()) {
		case R.id.ll_on_setup_contact:

			showActivity(getActivity(), SettingContactActivity.class);

			break;
		case R.id.ll_on_setup_notice:
			ViewInject.toast("暂无通知");

			break;

		// The password row and the separate update text both open the same screen.
		case R.id.layout_userpawUpdate:
			showActivity(getActivity(), MyUpdatePwdActivity.class);
			break;
		case R.id.textview_login:
			showActivity(getActivity(), MyLoginActivity.class);
			break;
		case R.id.textview_updatePwd:
			showActivity(getActivity(), MyUpdatePwdActivity.class);
			break;
		default:
			break;
		}
		super.widgetClick(v);
	}

	// 查看开关状态是否开
	private void isChecked() {
		// Rows 1 and 2 are both read on every call, so one switch change refreshes the look of
		// both switches.
		Setting setting = DBManager.getInstance().findById(1, Setting.class);
		if (setting.getType() == 1) {
			toggleButton1.setChecked(true);
			toggleButton1.setBackgroundResource(R.drawable.button_open_icon);
		} else {
			toggleButton1.setChecked(false);
			toggleButton1.setBackgroundResource(R.drawable.button_close_icon);
		}
		Setting setting1 = DBManager.getInstance().findById(2, Setting.class);
		if (setting1.getType() == 1) {
			toggleButton2.setChecked(true);
			toggleButton2.setBackgroundResource(R.drawable.button_open_icon);
		} else {
			toggleButton2.setChecked(false);
			toggleButton2.setBackgroundResource(R.drawable.button_close_icon);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Refreshes on each resume, so a login finished in MyLoginActivity shows up when the user
		// returns. That activity sets ConstantUtil.myUser and then finishes.
		getUserData();
	}

	/**
	 * 获取用户信息更新用户界面
	 */
	private void getUserData() {
		// A null user means logged out: the header button is hidden and only the login prompt
		// layout stays visible.
		if (ConstantUtil.myUser == null) {
			ZlvodActivity.commHeadokBtn.setVisibility(View.GONE);
			layout_userLoginON.setVisibility(View.VISIBLE);
			layout_userLoginOK.setVisibility(View.GONE);
			layout_userpawUpdate.setVisibility(View.GONE);
		} else {
			ZlvodActivity.commHeadokBtn.setVisibility(View.VISIBLE);
			ZlvodActivity.commHeadokBtn.setText("注销登录");
			layout_userLoginON.setVisibility(View.GONE);
			layout_userLoginOK.setVisibility(View.VISIBLE);
			layout_userpawUpdate.setVisibility(View.VISIBLE);
			textview_userName.setText(ConstantUtil.myUser.getAndroid_username());
			// The avatar URL from the user record is loaded into the head image asynchronously,
			// using the shared display options.
			ImageLoader.getInstance().displayImage(
					ConstantUtil.myUser.getAndroid_touxiang(),
					imageview_userHead, PublicUtil.getDisplayImageOptions());
		}
	}
}
