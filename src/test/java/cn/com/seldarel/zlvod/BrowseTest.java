/*
 * Covers the app's WebView screens against the VodService: the five home categories, the search
 * and order tabs, the video page whose script calls the wst bridge, the gating of free, member and
 * paid videos by network and login, the player, and the settings, notice, contact and about
 * screens. Pages are fetched from the service over HTTP to find the links and script calls a tap
 * would use. These are then fed to the screen's WebViewClient or wst object directly, rather than
 * through a rendered page.
 */
package cn.com.seldarel.zlvod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.VideoView;

import cn.com.seldarel.zlvod.db.DBManager;
import cn.com.seldarel.zlvod.model.Setting;
import cn.com.seldarel.zlvod.ui.DataWebActivity;
import cn.com.seldarel.zlvod.ui.VideoPlayActivity;
import cn.com.seldarel.zlvod.ui.home.HomeWebViewActivity;
import cn.com.seldarel.zlvod.ui.my.MyAboutActivity;
import cn.com.seldarel.zlvod.ui.setting.SettingActivity;
import cn.com.seldarel.zlvod.ui.setting.SettingContactActivity;
import cn.com.seldarel.zlvod.ui.setting.SettingNoticeActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowVideoView;

/** Browsing, the video page's bridge, the player and the settings screens, from the app's start. */
public class BrowseTest extends AppCase {
    /**
     * Page names the service serves under Android/ for each home category, in the same order as
     * IMAGES.
     */
    static final String[] PAGES = { "an_cl", "an_cs", "an_tw", "an_dc", "an_se" };
    /**
     * Image views of the five categories on the home fragment; IMAGES[i] opens PAGES[i].
     */
    static final int[] IMAGES = { R.id.ImageView_Young_children, R.id.ImageView_Science,
        R.id.ImageView_Talent, R.id.ImageView_Character, R.id.ImageView_Cecurity };

    /**
     * Every WebView screen used here gives its WebView the id fragment_webview.
     */
    static WebView web(android.app.Activity screen) {
        return screen.findViewById(R.id.fragment_webview);
    }

    /** What the service serves at url, as the WebView would fetch it. */
    static String fetch(String url) throws Exception {
        // Reads the whole body as UTF-8 through a plain URL connection, outside the WebView.
        return new String(new URL(url).openStream().readAllBytes(), "UTF-8");
    }

    /**
     * Collects group 1 of each match in page order; for href="([^"]+)" that is each link's target.
     */
    static List<String> all(String regex, String page) {
        List<String> found = new ArrayList<String>();
        for (Matcher m = Pattern.compile(regex).matcher(page); m.find();) {
            found.add(m.group(1));
        }
        return found;
    }

    /** Follows a link of a page, as the user's tap does, and gives the screen it opens. */
    static <T extends android.app.Activity> T tapLink(WebView view, String link) {
        // For category and search pages, the screen's client starts DataWebActivity, and
        // AppStart.next then creates and shows it.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, link);
        return AppStart.next();
    }

    /** The video page of the first category's movie of that level (0 free, 1 members, 2 paid). */
    DataWebActivity videoPage(int level) throws Exception {
        // Always uses the first category. level indexes that page's links, so 0, 1 and 2 pick the
        // free, member and paid movie.
        home().findViewById(IMAGES[0]).performClick();
        HomeWebViewActivity category = AppStart.next();
        String link = all("href=\"([^\"]+)\"", fetch(shadowOf(web(category)).getLastLoadedUrl())).get(level);
        return tapLink(web(category), link);
    }

    /** Taps the page's play button: its script calls the wst bridge, on a thread of the WebView's. */
    static void play(DataWebActivity page) throws Exception {
        // The page names its video in a clickOnAndroid('…') call in its script, and the first such
        // argument is what a tap on play passes.
        String call = all("clickOnAndroid\\('([^']+)'\\)", fetch(shadowOf(web(page)).getLastLoadedUrl())).get(0);
        // wst is the object the app registered on this WebView as its JavaScript interface under
        // that name.
        Object wst = shadowOf(web(page)).getJavascriptInterface("wst");
        Method click = wst.getClass().getMethod("clickOnAndroid", String.class);
        click.setAccessible(true);
        // The bridge runs on a new thread, as a WebView calls it off the main thread. get() waits
        // for the thread and rethrows its failure, then idle runs whatever the bridge posted to
        // the main thread.
        FutureTask<Object> script = new FutureTask<Object>(() -> click.invoke(wst, call));
        new Thread(script).start();
        script.get();
        AppStart.idle(0);
    }

    /** The home tab, through the header's back button, which the app labels 首页. */
    View home() {
        // The header back button switches the main screen to its home fragment.
        return tab(R.id.button_activityBack);
    }

    /** Taps the latest dialog's OK button. */
    static void confirm() {
        // idle(0) runs what the click posted before the test looks at its effect.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.idle(0);
    }

    static AlertDialog dialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    /**
     * Takes the next started intent off Robolectric's queue, or null if there is none. Each call
     * consumes one intent.
     */
    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static String loaded(android.app.Activity screen) {
        return shadowOf(web(screen)).getLastLoadedUrl();
    }

    /**
     * A video with a given mid is served at video/<mid>.mp4; for example, mid 1 gives
     * service.url() + video/1.mp4 as the player's charurl.
     */
    void assertPlays(int mid) {
        Intent play = started();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(service.url() + "video/" + mid + ".mp4", play.getStringExtra("charurl"));
    }

    @Test
    public void homeCategoriesOpenTheirPagesWhoseLinksOpenTheVideoPage() throws Exception {
        HomeWebViewActivity category = null;
        for (int i = 0; i < IMAGES.length; i++) {
            home().findViewById(IMAGES[i]).performClick();
            category = AppStart.next();
            // Each category page loads Android/ plus its PAGES name, with JavaScript enabled.
            assertEquals(service.url() + "Android/" + PAGES[i], loaded(category));
            assertTrue(web(category).getSettings().getJavaScriptEnabled());
        }
        View progress = category.findViewById(R.id.char_progress);
        // Progress values are fed straight to the page's chrome client: 40 shows the bar and 100
        // hides it.
        shadowOf(web(category)).getWebChromeClient().onProgressChanged(web(category), 40);
        assertEquals(View.VISIBLE, progress.getVisibility());
        shadowOf(web(category)).getWebChromeClient().onProgressChanged(web(category), 100);
        assertEquals(View.GONE, progress.getVisibility());
        String link = all("href=\"([^\"]+)\"", fetch(loaded(category))).get(0);
        DataWebActivity page = tapLink(web(category), link);
        // The tapped link reaches DataWebActivity unchanged as its charurl extra.
        assertEquals(link, page.getIntent().getStringExtra("charurl"));
    }

    @Test
    public void searchTabLinksOpenTheVideoPageAndOrderTabLoadsNothing() throws Exception {
        WebView search = tab(R.id.button_home_contactsTab).findViewById(R.id.fragment_webview);
        assertEquals(service.url() + "Android/an_search", shadowOf(search).getLastLoadedUrl());
        List<String> links = all("href=\"([^\"]+)\"", fetch(shadowOf(search).getLastLoadedUrl()));
        // The search page lists three movies per category, so 5 × 3 = 15 links; index 14 is the
        // last.
        assertEquals(PAGES.length * 3, links.size());
        DataWebActivity page = tapLink(search, links.get(14));
        assertEquals(links.get(14), page.getIntent().getStringExtra("charurl"));

        View orde = tab(R.id.button_home_taskTab);
        WebView area = orde.findViewById(R.id.fragment_webview);
        // The order tab's WebView loads no url and shows only its background image, with the
        // progress bar hidden.
        assertNull(shadowOf(area).getLastLoadedUrl());
        assertEquals(R.drawable.my_backage, shadowOf(area.getBackground()).getCreatedFromResId());
        assertEquals(View.GONE, orde.findViewById(R.id.char_progress).getVisibility());
    }

    @Test
    public void videoPageCarriesTheUserNumberAndPlaysFreeVideosOnWifi() throws Exception {
        register(PHONE, "小明", "secret");
        login("secret");
        DataWebActivity page = videoPage(0);
        // Once the user is logged in, the video page loads its link with &s_telphone= and the
        // phone appended, which ends in &s_telphone=13800000001 for PHONE.
        assertEquals(page.getIntent().getStringExtra("charurl") + "&s_telphone=" + PHONE, loaded(page));
        play(page);
        // On Wi-Fi, a free video starts the player directly from the bridge call.
        assertPlays(1);
    }

    @Test
    public void freeVideosOnMobileDataFollowTheSettings() throws Exception {
        // On mobile data, getAPNType returns 1 and the traffic reminder asks first. Nothing starts
        // until the dialog is confirmed.
        AppStart.network(ConnectivityManager.TYPE_MOBILE);
        DataWebActivity page = videoPage(0);
        play(page);
        assertEquals("你使用流量观看视频，确定要看吗？", shadowOf(dialog()).getMessage());
        assertNull(started());
        confirm();
        assertPlays(1);

        View my = tab(R.id.button_home_learnTab);
        // Turning traffic off (type 2) lets the free video play on mobile data without a question.
        my.findViewById(R.id.toggleButton1).performClick();
        play(page);
        assertPlays(1);

        my.findViewById(R.id.toggleButton1).performClick();
        // With traffic back on and network off, the latest dialog carries the network setting's
        // message and the player does not start.
        my.findViewById(R.id.toggleButton2).performClick();
        play(page);
        assertEquals("你设置了2G/3G/4G网络下不观看视频，确定要看吗？", shadowOf(dialog()).getMessage());
        assertNull(started());
        Setting network = DBManager.getInstance().findById(2, Setting.class);
        assertEquals(1, network.getType());
        assertEquals("network", network.getName());

        // Without an active network, the page only toasts 无法连接网络！！！ and starts nothing.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
            .setActiveNetworkInfo(null);
        play(page);
        assertEquals("无法连接网络！！！", toast());
        assertNull(started());
    }

    @Test
    public void membersAndPaidVideosAreGated() throws Exception {
        // When logged out, a member video asks for login in a dialog and a paid one only toasts;
        // neither starts the player.
        play(videoPage(1));
        assertEquals("需要登录才能观看", shadowOf(dialog()).getMessage());
        play(videoPage(2));
        assertEquals("请登录后进行购买", toast());
        assertNull(started());

        register(PHONE, "小明", "secret");
        login("secret");
        // When logged in, the member video (mid 2) plays directly, while the paid one opens the
        // purchase dialog with its name and the price 5.00.
        play(videoPage(1));
        assertPlays(2);
        play(videoPage(2));
        AlertDialog buy = dialog();
        assertEquals("需要购买才能观看", shadowOf(buy).getTitle());
        assertTrue(shadowOf(buy).getMessage().toString().contains("幼儿付费第3集"));
        assertTrue(shadowOf(buy).getMessage().toString().contains("5.00"));
        // Buying places an order with the service, and the reply 1 shows as 订单号：1. The player
        // still does not start.
        buy.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        reply();
        assertEquals("订单号：1", shadowOf(dialog()).getMessage());
        assertNull(started());
    }

    @Test
    public void playerPlaysAndShowsItsHeaderAndBuffering() throws Exception {
        play(videoPage(0));
        VideoPlayActivity player = AppStart.next();
        VideoView video = player.findViewById(R.id.video_Movie);
        View header = player.findViewById(R.id.include);
        View progress = player.findViewById(R.id.char_progress);
        // The player receives the same video/1.mp4 url that the bridge chose.
        assertEquals(service.url() + "video/1.mp4", shadowOf(video).getVideoURIString());

        // Each touch toggles the header. Once shown again, it hides itself after 5 seconds of
        // main-thread time.
        MotionEvent touch = MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1, 1, 0);
        video.dispatchTouchEvent(touch);
        assertEquals(View.GONE, header.getVisibility());
        video.dispatchTouchEvent(touch);
        assertEquals(View.VISIBLE, header.getVisibility());
        AppStart.idle(5000);
        assertEquals(View.GONE, header.getVisibility());

        // VideoView's info listener is private, so it is read by reflection to send a
        // buffering-start event that shows the progress bar. onPrepared then hides the bar.
        Field info = VideoView.class.getDeclaredField("mOnInfoListener");
        info.setAccessible(true);
        MediaPlayer media = new MediaPlayer();
        ((MediaPlayer.OnInfoListener) info.get(video)).onInfo(media, MediaPlayer.MEDIA_INFO_BUFFERING_START, 0);
        assertEquals(View.VISIBLE, progress.getVisibility());
        shadowOf(video).getOnPreparedListener().onPrepared(media);
        assertEquals(View.GONE, progress.getVisibility());

        // Sending the player through pause, stop and resume makes it play again from the paused
        // state.
        AppStart.returnTo(player);
        assertEquals(ShadowVideoView.PAUSE, shadowOf(video).getPrevVideoState());
        assertTrue(video.isPlaying());

        // The header back button finishes the player.
        player.findViewById(R.id.button_activityBack).performClick();
        assertTrue(player.isFinishing());
    }

    @Test
    public void settingsFeedbackNoticeAndAboutScreensDoTheirPart() throws Exception {
        View my = tab(R.id.button_home_learnTab);
        // On the my tab the notice row only toasts 暂无通知, while SettingActivity's notice row opens
        // the notice page.
        my.findViewById(R.id.ll_on_setup_notice).performClick();
        assertEquals("暂无通知", toast());
        my.findViewById(R.id.ll_on_setup_contact).performClick();
        SettingContactActivity contact = AppStart.next();
        contact.findViewById(R.id.layout_phone).performClick();
        // Without CALL_PHONE, the phone row opens the dialer with the service number; once the
        // permission is granted, it calls directly.
        Intent dial = started();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        contact.findViewById(R.id.layout_phone).performClick();
        assertEquals(Intent.ACTION_CALL, started().getAction());
        // The mail row starts a SENDTO intent with a mailto address.
        contact.findViewById(R.id.layout_mail).performClick();
        Intent mail = started();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.ll_on_setup_contact).performClick();
        assertTrue(AppStart.next() instanceof SettingContactActivity);
        settings.findViewById(R.id.ll_on_setup_notice).performClick();
        SettingNoticeActivity notice = AppStart.next();
        // The notice page loads Android/an_notice. Its client loads a followed link in the same
        // WebView and returns true.
        assertEquals(service.url() + "Android/an_notice", loaded(notice));
        String link = service.url() + "Android/an_search";
        assertTrue(shadowOf(web(notice)).getWebViewClient().shouldOverrideUrlLoading(web(notice), link));
        assertEquals(link, loaded(notice));

        // The about screen is built on its own, and only its title is checked.
        MyAboutActivity about = Robolectric.buildActivity(MyAboutActivity.class).setup().get();
        assertEquals("关于我们", text(about, R.id.textView_activityTitle));
    }
}
