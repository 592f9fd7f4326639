/*
 * Runs under Robolectric and checks two things: that KJDB keeps entities by id through save, find,
 * update and delete, and that every resource pinned in src/main/res/values/public.xml has its
 * pinned id both as a static field of the generated R classes and through Resources.getIdentifier.
 */
package cn.com.seldarel.zlvod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import cn.com.seldarel.zlvod.model.Setting;
import cn.com.seldarel.zlvod.model.User;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.kymjs.aframe.database.KJDB;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the jobs rest on: the entity store and the resource ids. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void kjdbStoresFindsUpdatesAndDeletes() {
        KJDB db = KJDB.create(RuntimeEnvironment.getApplication(), "rules.db", false);
        User user = new User(0, 7, "13800000000", "小明", null, "2026-01-01", null);
        db.saveBindId(user);
        db.saveBindId(new User());
        // saveBindId writes the new row id back into the entity, so the first User row gets 1 and
        // the default-constructed one gets 2.
        assertEquals(1, user.getId());
        assertEquals(2, db.findAll(User.class).size());
        assertNull(db.findById(99, User.class));

        db.saveBindId(new Setting("traffic", 1));
        // change leaves the name null, and update skips null fields, so the stored name stays
        // traffic while the type becomes 2.
        Setting change = new Setting();
        change.setId(1);
        change.setType(2);
        db.update(change);
        Setting stored = db.findById(1, Setting.class);
        assertEquals("traffic", stored.getName());
        assertEquals(2, stored.getType());

        db.delete(user);
        assertNull(db.findById(1, User.class));
        assertEquals(1, db.findAll(User.class).size());
    }

    @Test
    public void eachWrittenResourceResolvesUnderItsRName() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String pins = new String(Files.readAllBytes(Paths.get("src/main/res/values/public.xml")), "UTF-8");
        Matcher pin = Pattern.compile("<public type=\"(\\w+)\" name=\"(\\w+)\" id=\"0x(\\w+)\"").matcher(pins);
        int count = 0;
        while (pin.find()) {
            // The id is parsed as a long and then narrowed, so an id with the top bit set still
            // fits: 80000000 gives -2147483648, where Integer.parseInt would throw.
            int id = (int) Long.parseLong(pin.group(3), 16);
            Class<?> type = Class.forName("cn.com.seldarel.zlvod.R$" + pin.group(1));
            assertEquals(pin.group(2), id, type.getField(pin.group(2)).getInt(null));
            assertEquals(pin.group(2), id, app.getResources().getIdentifier(pin.group(2), pin.group(1), app.getPackageName()));
            count++;
        }
        // Adding or dropping a pin in public.xml means changing this count.
        assertEquals(84, count);
    }
}
