/*
 * Guide screen of the first launch: initData stores both default settings switched on (type 1),
 * and a tap on the scroll layout moves on to ZlvodActivity.
 */
package cn.com.seldarel.zlvod.ui;

import android.view.View;

import cn.com.seldarel.zlvod.BaseActivity;
import cn.com.seldarel.zlvod.R;
import cn.com.seldarel.zlvod.db.DBManager;
import cn.com.seldarel.zlvod.model.Setting;

import org.kymjs.aframe.ui.BindView;

/**
 * 第一次启动的引导页，保存默认设置
 */
public class NavActivity extends BaseActivity {
	// 引导页，点击进入首页
	@BindView(id = R.id.scrollLayout_nav_activity, click = true)
	private View scrollLayout;

	@Override
	public void setRootView() {
		setContentView(R.layout.activity_nav);
	}

	@Override
	protected void initData() {
		// 默认设置：流量提醒(1)和2G/3G/4G网络观看(2)都为开
		DBManager.getInstance().saveBindId(new Setting("traffic", 1));
		// traffic is saved before network, so in the tests traffic is row 1 and network is row 2.
		DBManager.getInstance().saveBindId(new Setting("network", 1));
		super.initData();
	}

	@Override
	public void widgetClick(View v) {
		if (v.getId() == R.id.scrollLayout_nav_activity) {
			skipActivity(this, ZlvodActivity.class);
		}
		super.widgetClick(v);
	}
}
