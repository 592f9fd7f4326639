/*
 * Checks the app from AppStart's launch: the first-launch guide and the defaults it stores, the
 * main screen's tabs and their fragments, the back key's exit dialog, and the two setting toggles.
 * Each test begins on ZlvodActivity after AppCase has passed the guide. Stored settings are read
 * back through DBManager to see what the screens wrote.
 */
package cn.com.seldarel.zlvod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ToggleButton;

import cn.com.seldarel.zlvod.db.DBManager;
import cn.com.seldarel.zlvod.model.Setting;
import cn.com.seldarel.zlvod.ui.ZlvodActivity;
import cn.com.seldarel.zlvod.ui.home.HomeActivity;
import cn.com.seldarel.zlvod.ui.my.MyActivity;
import cn.com.seldarel.zlvod.ui.orde.OrdeActivity;
import cn.com.seldarel.zlvod.ui.search.SearchActivity;
import cn.com.seldarel.zlvod.ui.setting.SettingActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** The start, the main screen and the settings, from the app's own start. */
public class AppTest extends AppCase {

    @Test
    public void firstLaunchShowsGuideAndStoresDefaultsLaterLaunchGoesStraightOn() {
        // AppStart.start has already tapped through the guide, so the main screen opens on the
        // home fragment titled 首页.
        assertEquals("首页", text(main, R.id.textView_activityTitle));
        assertTrue(shown() instanceof HomeActivity);
        List<Setting> settings = DBManager.getInstance().findAll(Setting.class);
        // NavActivity stored exactly two rows: traffic as id 1 and network as id 2, both on (type
        // 1).
        assertEquals(2, settings.size());
        assertEquals("traffic", DBManager.getInstance().findById(1, Setting.class).getName());
        assertEquals("network", DBManager.getInstance().findById(2, Setting.class).getName());
        for (Setting setting : settings) {
            assertEquals(1, setting.getType());
        }

        // launch resets the static state but not the database. The splash therefore goes straight
        // to ZlvodActivity with no guide.
        AppStart.launch();
        AppStart.idle(2000);
        assertTrue(AppStart.next() instanceof ZlvodActivity);
        // There are still two rows, so the defaults were not saved a second time.
        assertEquals(2, DBManager.getInstance().findAll(Setting.class).size());
    }

    @Test
    public void tabsShowTheirFragmentsAndBackReturnsHome() {
        // Each tab sets its own header title and shows its own fragment class; the home tab is
        // checked separately below.
        int[] tabs = { R.id.button_home_taskTab, R.id.button_home_contactsTab, R.id.button_home_learnTab };
        String[] titles = { "订购", "搜索", "宝宝中心" };
        Class<?>[] fragments = { OrdeActivity.class, SearchActivity.class, MyActivity.class };
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            assertEquals(titles[i], text(main, R.id.textView_activityTitle));
            assertEquals(fragments[i], shown().getClass());
        }
        // The header back button returns to the home fragment, titled with app_name.
        main.findViewById(R.id.button_activityBack).performClick();
        assertTrue(shown() instanceof HomeActivity);
        assertEquals(main.getString(R.string.app_name), text(main, R.id.textView_activityTitle));
        // Going to another tab and then to the msg tab also lands on the home fragment.
        main.findViewById(R.id.button_home_taskTab).performClick();
        main.findViewById(R.id.button_home_msgTab).performClick();
        assertTrue(shown() instanceof HomeActivity);
    }

    @Test
    public void backKeyAsksAndYesFinishesTheApp() {
        // The back key does not leave at once: it opens a dialog, and only that dialog's positive
        // button finishes the activity.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // idle(0) runs what the click posted before isFinishing is read.
        AppStart.idle(0);
        assertTrue(main.isFinishing());
    }

    @Test
    public void togglesStoreTheirSettingAndTheSettingsScreenShowsIt() {
        View my = tab(R.id.button_home_learnTab);
        ToggleButton traffic = my.findViewById(R.id.toggleButton1);
        ToggleButton network = my.findViewById(R.id.toggleButton2);

        // One click turns traffic off: row 1 gets type 2, keeps its name and shows the close icon.
        // A second click brings back type 1 and the open icon.
        traffic.performClick();
        Setting stored = DBManager.getInstance().findById(1, Setting.class);
        assertEquals(2, stored.getType());
        assertEquals("traffic", stored.getName());
        assertEquals(R.drawable.button_close_icon, shadowOf(traffic.getBackground()).getCreatedFromResId());
        traffic.performClick();
        assertEquals(1, DBManager.getInstance().findById(1, Setting.class).getType());
        assertEquals(R.drawable.button_open_icon, shadowOf(traffic.getBackground()).getCreatedFromResId());
        // network is row 2 and toggles the same way.
        network.performClick();
        assertEquals(2, DBManager.getInstance().findById(2, Setting.class).getType());
        assertEquals("network", DBManager.getInstance().findById(2, Setting.class).getName());

        // A separately built SettingActivity reads the stored rows: traffic (type 1) shows checked
        // and network (type 2) unchecked. Clicking network there writes type 1 back.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertTrue(((ToggleButton) settings.findViewById(R.id.toggleButton1)).isChecked());
        ToggleButton settingsNetwork = settings.findViewById(R.id.toggleButton2);
        assertTrue(!settingsNetwork.isChecked());
        settingsNetwork.performClick();
        assertEquals(1, DBManager.getInstance().findById(2, Setting.class).getType());
    }
}
