/*
 * Static helpers used by the screens for dialogs, a network-type check, WebView and image setup
 * and outgoing intents. The purchase dialog is the only helper that calls the service: it places
 * an order through ZlvodAPI.getOrder_before using the logged-in user's id from
 * ConstantUtil.myUser, then shows the reply in a second dialog. No helper keeps state between
 * calls.
 */
package cn.com.seldarel.zlvod.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.webkit.WebView;

import cn.com.seldarel.zlvod.api.JSONCallBack;
import cn.com.seldarel.zlvod.api.ZlvodAPI;
import cn.com.seldarel.zlvod.ui.VideoPlayActivity;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import org.kymjs.aframe.ui.ViewInject;

/**
 * 公用的工具方法
 */
public class PublicUtil {
    /** 意见反馈的邮箱 */
    private static final String SERVICE_MAIL = "service@vod-service.example";

    /** 打开JavaScript，网页通过 wst 调用应用 */
    public static WebView setWebview(WebView webView) {
        webView.getSettings().setJavaScriptEnabled(true);
        return webView;
    }

    public static void showDialog(Context context, String msg) {
        // A null title leaves the dialog without a title.
        showDialog(context, null, msg);
    }

    public static void showDialog(Context context, String title, String msg) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(msg)
            .setPositiveButton("确定", null).show();
    }

    /**
     * 购买提示：显示影片名称和价格；buy 为 true 时确定即向服务下单，并显示服务的应答。
     * 这里没有付款步骤，下单不会开通影片。
     */
    public static void showDialog(final Context context, String msg, boolean buy,
        final String mid, final String round, String price, String name) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(msg)
            .setMessage(name + "\n价格：" + price).setNegativeButton("取消", null);
        // When buy is false the dialog has only 取消 and just informs.
        if (buy) {
            builder.setPositiveButton("购买", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // ConstantUtil.myUser must be set before this runs. The order carries its
                    // Android id as a string, plus the film's mid and round.
                    ZlvodAPI.getOrder_before(
                        String.valueOf(ConstantUtil.myUser.getAndroid_id()), mid, round,
                        new JSONCallBack() {
                            @Override
                            public void onSuccess(String t, boolean isJson) {
                                // The service's raw reply t is shown as the order number;
                                // BrowseTest expects 订单号：1 for the first order.
                                showDialog(context, "已下单", "订单号：" + t);
                            }

                            @Override
                            public void onFailure(Throwable t, int errorNo, String strMsg) {
                                // The failure goes up to JSONCallBack first, and the user then
                                // sees only a generic toast.
                                super.onFailure(t, errorNo, strMsg);
                                ViewInject.toast("出错了");
                            }
                        });
                }
            });
        }
        builder.show();
    }

    /** 网络类型：-1 没有连接，3 Wi-Fi，1 其他（手机流量） */
    public static int getAPNType(Context context) {
        NetworkInfo info = ((ConnectivityManager) context
            .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // A missing active network, or one that is not connected, gives -1. BrowseTest shows this
        // case ending in the 无法连接网络 toast.
        if (info == null || !info.isConnected()) {
            return -1;
        }
        // Any other connected type gives 1; for example, TYPE_MOBILE yields 1 and TYPE_WIFI yields
        // 3.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? 3 : 1;
    }

    /** 确认后播放 url */
    public static void showBuilder(WebView webView, final String url, String msg) {
        // The dialog uses the WebView's own context, so the player is started from whichever
        // activity hosts that WebView.
        final Context context = webView.getContext();
        new AlertDialog.Builder(context).setMessage(msg)
            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The player gets the url under charurl and an empty title. Nothing starts
                    // unless the user taps 确定.
                    context.startActivity(new Intent(context, VideoPlayActivity.class)
                        .putExtra("charurl", url).putExtra("title", ""));
                }
            }).setNegativeButton("取消", null).show();
    }

    /** 用户头像的显示设置 */
    public static DisplayImageOptions getDisplayImageOptions() {
        // A new options object is built on each call, caching images both in memory and on disk.
        return new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build();
    }

    /** 发邮件给服务 */
    public static void get_Mail(Context context) {
        context.startActivity(new Intent(Intent.ACTION_SENDTO,
            Uri.parse("mailto:" + SERVICE_MAIL)));
    }
}
