/*
 * Hosts the main screen: a header bar, a content frame and four bottom tabs, each tab swapping one
 * of four fragments into the frame. initWidget creates the fragments once, shows the home
 * fragment, sets up ImageLoader and loads the first stored User into ConstantUtil.myUser.
 * widgetClick resets every tab icon through clearTabStyle, then marks the clicked tab, swaps in
 * its fragment and updates the header title and buttons. Pressing back opens an exit dialog.
 */
package cn.com.seldarel.zlvod.ui;

import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.com.seldarel.zlvod.R;
import cn.com.seldarel.zlvod.db.DBManager;
import cn.com.seldarel.zlvod.model.User;
import cn.com.seldarel.zlvod.ui.home.HomeActivity;
import cn.com.seldarel.zlvod.ui.my.MyActivity;
import cn.com.seldarel.zlvod.ui.orde.OrdeActivity;
import cn.com.seldarel.zlvod.ui.search.SearchActivity;
import cn.com.seldarel.zlvod.utils.ConstantUtil;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.List;

import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.ViewInject;
import org.kymjs.aframe.ui.activity.KJFragmentActivity;
import org.kymjs.aframe.ui.fragment.BaseFragment;

public class ZlvodActivity extends KJFragmentActivity {

	private HomeActivity homeActivity;
	private OrdeActivity ordeActivity;
	private SearchActivity searchActivity;
	private MyActivity myActivity;

	@BindView(id = R.id.textView_activityTitle)
	private TextView commHeadTitle;
	@BindView(id = R.id.button_activityBack,click = true)
	private Button commHeadBackBtn;
	/**
	 * Held in a public static field shared by all instances; every tab switch below hides it.
	 */
	@BindView(id = R.id.button_activityOk,click = true)
	public static Button commHeadokBtn;

	// 底部导航
	@BindView(id = R.id.button_home_msgTab, click = true)
	private Button msgBtn;
	@BindView(id = R.id.button_home_taskTab, click = true)
	private Button taskBtn;
	@BindView(id = R.id.button_home_learnTab, click = true)
	private Button learningBtn;
	@BindView(id = R.id.button_home_contactsTab, click = true)
	private Button contactBtn;

	@Override
	public void setRootView() {
		setContentView(R.layout.activity_zlvod);
	}

	@Override
	public void changeFragment(BaseFragment targetFragment) {
		// All fragment swaps go into the frameLayout_home_content container.
		changeFragment(R.id.frameLayout_home_content, targetFragment);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void initWidget() {
		// The four fragments are built once and reused on each tab switch, so each keeps its
		// instance between switches.
		homeActivity = new HomeActivity();
		searchActivity = new SearchActivity();
		myActivity = new MyActivity();
		ordeActivity = new OrdeActivity();
		changeFragment(homeActivity);


		ImageLoader.getInstance().init(
				ImageLoaderConfiguration.createDefault(ZlvodActivity.this));
		commHeadBackBtn.setText("首页");
		commHeadTitle.setText("首页");
		commHeadBackBtn.setVisibility(View.GONE);
		commHeadokBtn.setVisibility(View.GONE);

		try {
			// Takes the first stored User, if any; an empty table or any exception leaves
			// ConstantUtil.myUser unchanged.
			List<User> userList = DBManager.getInstance().findAll(User.class);
			if (userList != null && userList.size() > 0) {
				ConstantUtil.myUser = userList.get(0);
			}

		} catch (Exception e) {
		}
		super.initWidget();
	}

	@Override
	public void widgetClick(View v) {
		// Resets all four tab icons first, so only the clicked tab shows its selected icon
		// afterwards.
		clearTabStyle();
		switch (v.getId()) {
		// The header back button and the home tab share one path: both return to the home fragment
		// and hide the back button.
		case R.id.button_activityBack:
		case R.id.button_home_msgTab:
			commHeadBackBtn.setVisibility(View.GONE);
			changeFragment(homeActivity);
			msgBtn.setCompoundDrawables(null,
					getDrawable(msgBtn, R.drawable.tab_msg_select), null, null);
			commHeadTitle.setText(getResources().getString(R.string.app_name));
			commHeadokBtn.setVisibility(View.GONE);

			break;

		case R.id.button_home_contactsTab:
			changeFragment(searchActivity);
			contactBtn.setCompoundDrawables(null,
					getDrawable(contactBtn, R.drawable.tab_contacts_select),
					null, null);
			commHeadTitle.setText("搜索");
			commHeadokBtn.setVisibility(View.GONE);
			commHeadBackBtn.setVisibility(View.VISIBLE);
			break;
		case R.id.button_home_learnTab:
			changeFragment(myActivity);
			learningBtn.setCompoundDrawables(null,
					getDrawable(learningBtn, R.drawable.tab_learning_select),
					null, null);
			commHeadTitle.setText("宝宝中心");
			commHeadokBtn.setVisibility(View.GONE);
			commHeadBackBtn.setVisibility(View.VISIBLE);
			break;
		// The task tab uses tab_task2 as its selected icon and leaves the back button's visibility
		// as it was.
		case R.id.button_home_taskTab:
			changeFragment(ordeActivity);
			taskBtn.setCompoundDrawables(null,
					getDrawable(taskBtn, R.drawable.tab_task2), null, null);
			commHeadokBtn.setVisibility(View.GONE);
			commHeadTitle.setText("订购");

			break;
		default:
			break;
		}
		super.widgetClick(v);
	}

	/**
	 * 设置tab样式为正常
	 */
	private void clearTabStyle() {
		msgBtn.setCompoundDrawables(null,
				getDrawable(msgBtn, R.drawable.tab_msg), null, null);
		taskBtn.setCompoundDrawables(null,
				getDrawable(taskBtn, R.drawable.tab_task), null, null);
		contactBtn.setCompoundDrawables(null,
				getDrawable(contactBtn, R.drawable.tab_contacts), null, null);
		learningBtn.setCompoundDrawables(null,
				getDrawable(learningBtn, R.drawable.tab_learning), null, null);
	}

	/**
	 * 获取Drawable，边界取自按钮顶部图标
	 */
	private Drawable getDrawable(Button tab, int id) {
		// Loads the new icon and copies the bounds of the button's current top drawable (index 1
		// of left, top, right, bottom). setCompoundDrawables draws a drawable at its set bounds,
		// so the swapped icon keeps the old size.
		Drawable topDrawable = getResources().getDrawable(id);
		topDrawable.setBounds(tab.getCompoundDrawables()[1].getBounds());
		return topDrawable;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The back key shows the library's exit dialog; the method returns false for every
			// key.
			ViewInject.create().getExitDialog(this);
		}
		return false;
	}
}
