/*
 * Settings screen with two toggles whose on/off state is stored through DBManager as Setting rows
 * with ids 1 and 2, plus links to the feedback and notice screens. isChecked reads both rows and
 * sets each toggle's checked state and open or closed icon. It runs once before the listeners are
 * attached and again after each write. A toggle change writes type 1 for on or 2 for off to its
 * row, then re-syncs both toggles from the database.
 */
package cn.com.seldarel.zlvod.ui.setting;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import cn.com.seldarel.zlvod.BaseActivity;
import cn.com.seldarel.zlvod.R;
import cn.com.seldarel.zlvod.db.DBManager;
import cn.com.seldarel.zlvod.model.Setting;

import org.kymjs.aframe.ui.BindView;

/**
 * 设置
 * 
 */
public class SettingActivity extends BaseActivity {
	// 标题
	@BindView(id = R.id.textView_activityTitle)
	private TextView commHeadTitle;
	// 返回键
	@BindView(id = R.id.button_activityBack, click = true)
	private Button commHeadBackBtn;
	// ok
	@BindView(id = R.id.button_activityOk, click = true)
	private Button commHeadokBtn;
	@BindView(id = R.id.toggleButton1)
	private ToggleButton toggleButton1;
	@BindView(id = R.id.toggleButton2)
	private ToggleButton toggleButton2;
	// 意见反馈
	@BindView(id = R.id.ll_on_setup_contact, click = true)
	private LinearLayout layout_setupContact;
	// 通知中心
	@BindView(id = R.id.ll_on_setup_notice, click = true)
	private LinearLayout layout_setupNotice;

	// 设置布局
	@Override
	public void setRootView() {
		setContentView(R.layout.activity_setting);
	}

	// 初始化一些组件
	@Override
	protected void initWidget() {
		commHeadTitle.setText("设置");
		// Runs before the listeners are set, so restoring the saved state here writes nothing back
		// to the database.
		isChecked();
		toggleButton1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean checked) {
				// Example: switching toggle 1 on saves id 1 with type 1, and isChecked then reads
				// type 1 back and shows button_open_icon.
				Setting setting = new Setting();
				setting.setId(1);
				if (checked) {
					setting.setType(1);
				} else {
					setting.setType(2);
				}
				DBManager.getInstance().update(setting);
				// setChecked inside isChecked matches the state just chosen, so CompoundButton
				// fires no second change and the listener does not loop.
				isChecked();
			}
		});
		toggleButton2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean checked) {
				Setting setting = new Setting();
				setting.setId(2);
				if (checked) {
					setting.setType(1);
				} else {
					setting.setType(2);
				}
				DBManager.getInstance().update(setting);
				isChecked();
			}
		});
		super.initWidget();
	}

	// 组件点击
	@Override
	public void widgetClick(View v) {
		switch (v.getId()) {
		case R.id.button_activityBack:// 返回键
			finish();
			break;
		case R.id.ll_on_setup_contact:// 意見反饋
			showActivity(SettingActivity.this, SettingContactActivity.class);
			break;
		case R.id.ll_on_setup_notice:// 通知中心
			showActivity(SettingActivity.this, SettingNoticeActivity.class);
			break;
		default:
			break;
		}
		super.widgetClick(v);
	}

	/**
	 * Any type other than 1, including 2, shows the toggle as off.
	 */
	private void isChecked() {
		Setting setting = DBManager.getInstance().findById(1, Setting.class);
		if (setting.getType() == 1) {
			toggleButton1.setChecked(true);
			toggleButton1.setBackgroundResource(R.drawable.button_open_icon);
		} else {
			toggleButton1.setChecked(false);
			toggleButton1.setBackgroundResource(R.drawable.button_close_icon);
		}
		setting = DBManager.getInstance().findById(2, Setting.class);
		if (setting.getType() == 1) {
			toggleButton2.setChecked(true);
			toggleButton2.setBackgroundResource(R.drawable.button_open_icon);
		} else {
			toggleButton2.setChecked(false);
			toggleButton2.setBackgroundResource(R.drawable.button_close_icon);
		}
	}

}
