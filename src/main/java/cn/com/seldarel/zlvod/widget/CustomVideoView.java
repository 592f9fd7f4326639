/*
 * VideoView for the player screen, built from layout XML and adding nothing to VideoView.
 */
package cn.com.seldarel.zlvod.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * 播放界面的视频控件
 */
public class CustomVideoView extends VideoView {

    public CustomVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
