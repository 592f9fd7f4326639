/*
 * Shows a web page in a WebView and turns the page's JavaScript calls into video playback.
 * initWidget reads the "charurl" extra and adds the signed-in user's telephone, and onResume loads
 * the page. The page reports a code and a video URL through the "wst" bridge, which stores the URL
 * in the static mp4Url and sets the shared ConstantUtil.ISPLAY flag. intentMoviePlay then uses the
 * network type and the stored traffic and network settings to start VideoPlayActivity at once or
 * ask first.
 */
package cn.com.seldarel.zlvod.ui;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.com.seldarel.zlvod.BaseActivity;
import cn.com.seldarel.zlvod.R;
import cn.com.seldarel.zlvod.db.DBManager;
import cn.com.seldarel.zlvod.model.Setting;
import cn.com.seldarel.zlvod.utils.ConstantUtil;
import cn.com.seldarel.zlvod.utils.PublicUtil;
import cn.com.seldarel.zlvod.widget.MyWebChromeClient;
import cn.com.seldarel.zlvod.widget.MyWebViewClient;

import java.util.List;

import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.ViewInject;

public class DataWebActivity extends BaseActivity{

  
    @BindView(id = R.id.button_activityOk, click = true)
    private Button commHeadokBtn;
    @BindView(id = R.id.button_activityBack, click = true)
    private Button commHeadBackBtn;
    @BindView(id = R.id.textView_activityTitle)
    private TextView commHeadTitle;
    private String telephone = "";
    
    @Override
    public void setRootView() {
        setContentView(R.layout.fragment_data_web);
    }
   
    @BindView(id = R.id.char_progress)
    ProgressBar char_progress;
    @BindView(id = R.id.fragment_webview)
    WebView fragment_webview;
    private String charUrl=null;
    private String title="悠悠乐园";
    public static String mp4Url="";
    @Override
    protected void initWidget() {
        super.initWidget();
        charUrl=getIntent().getExtras().getString("charurl");
        commHeadTitle.setText(title);
        fragment_webview.setBackgroundColor(Color.parseColor("#00000000"));
        fragment_webview
            .setBackgroundResource(R.drawable.my_backage);
        // PublicUtil.setWebview returns the WebView to use, so the field is reassigned before the
        // bridge and clients are attached.
        fragment_webview=PublicUtil.setWebview(fragment_webview);
        // Page scripts reach the bridge as the JavaScript object named wst.
        fragment_webview.addJavascriptInterface(new wst(), "wst");
        final MyWebChromeClient webChromeClient= new MyWebChromeClient(this,fragment_webview,char_progress);
        final MyWebViewClient webViewClient=new MyWebViewClient(this);
        fragment_webview.setWebViewClient(webViewClient);
        fragment_webview.setWebChromeClient(webChromeClient);
        if (ConstantUtil.myUser!=null) {
          telephone = ConstantUtil.myUser.getAndroid_telephone();
        }
        // With no signed-in user the parameter is still appended, with an empty value.
        charUrl+="&s_telphone="+telephone;
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in initWidget reloads the page every time the activity returns
        // to the front.
        fragment_webview.loadUrl(charUrl); 
    }

    /** event */
    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.button_activityBack:
               finish();
                break;


            default:
                break;
        }
        // The base class also gets every click, including the back click after finish() has been
        // called.
        super.widgetClick(v);
    }
   
    /**
     * js回调接口
     */
    final class wst {
        @JavascriptInterface
        public void clickOnAndroid(final String paramFromJS) {
            // The page calls this on the WebView's binder thread: the work runs on the UI thread.
            runOnUiThread(new Runnable() {
                public void run() {
                    // The message is split on "="; for "0=movie.mp4", fromJs[0] is "0" and mp4Url
                    // becomes "movie.mp4". Code 0 plays freely, code 1 needs a signed-in user, and
                    // any other code is a paid item whose fields 2 to 5 go to the purchase dialog.
                    String[] fromJs= paramFromJS.split("=");
                    mp4Url = fromJs[1];
                    if (fromJs[0].equals("0")) {
                        // ISPLAY must be set before intentMoviePlay, which does nothing while it
                        // is false.
                        ConstantUtil.ISPLAY = true;
                        intentMoviePlay();
                    } else if (fromJs[0].equals("1")) {
                        if (ConstantUtil.myUser == null) {// 提示登录后才能观看
                            ConstantUtil.ISPLAY = false;
                            PublicUtil.showDialog(DataWebActivity.this,
                                "需要登录才能观看");
                        } else {
                            ConstantUtil.ISPLAY = true;
                            intentMoviePlay();
                        }
                    } else {
                        if (ConstantUtil.myUser == null) {// 提示请登录后再进行购买
                            ViewInject.toast("请登录后进行购买");
                        } else {// 提示购买
                            ConstantUtil.ISPLAY = false;
                            PublicUtil.showDialog(DataWebActivity.this,
                                "需要购买才能观看", true, fromJs[2], fromJs[3],
                                fromJs[4], fromJs[5]);
                        }
                    }
                 
                }
            });
        }
    }
    
    private void intentMoviePlay(){
        if (ConstantUtil.ISPLAY) {
            // 判断网络连接类型
            int apnType = PublicUtil.getAPNType(this);
            // -1 gets the no-connection toast, type 3 starts playback at once, and any other type
            // goes through the stored settings.
            if (apnType == -1) {
                ViewInject.toast("无法连接网络！！！");
            } else if (apnType == 3) {
                startActivity(new Intent(this,
                    VideoPlayActivity.class).putExtra(
                    "charurl", mp4Url).putExtra("title", ""));
            } else {
                Setting traffic=null, network =null;
                List<Setting> settingList = DBManager.getInstance()
                    .findAll(Setting.class);
                // Only the Setting rows named traffic and network are used; if a name repeats, the
                // last row with it wins.
                for (Setting setting : settingList) {
                    if (setting.getName().equals("traffic")) {
                        traffic = setting;
                    }
                    if (setting.getName().equals("network")) {
                        network = setting;
                    }
                }
                int trafficType = traffic.getType();
                if (trafficType == 2) {// 流量设置为2时直接播放
                    startActivity(new Intent(this,
                        VideoPlayActivity.class).putExtra(
                        "charurl", mp4Url).putExtra("title", ""));
                } else {
                    int networkType = network
                        .getType();
                    if (networkType == 2) {// 设置了2G/3G/4G网络不观看视频，观看前确认并重置该设置
                        PublicUtil
                            .showBuilder(
                            fragment_webview,
                            mp4Url,
                            "你设置了2G/3G/4G网络下不观看视频，确定要看吗？");
                        // The network setting is written back as 1 as soon as showBuilder returns,
                        // not in response to the user's answer, so the next attempt gets the
                        // traffic prompt instead.
                        network.setType(1);
                        DBManager.getInstance()
                            .update(network);
                    } else {
                        PublicUtil
                            .showBuilder(
                            fragment_webview,
                            mp4Url,
                            "你使用流量观看视频，确定要看吗？");
                    }
                }
            }
        }

    }


}
