package cn.com.seldarel.zlvod;

import org.kymjs.aframe.ui.activity.KJActivity;

/**
 * 应用中带标题头的界面的基类
 */
public abstract class BaseActivity extends KJActivity {
}
