/*
 * Drives teenager mode through Robolectric: the settings row, the mode screen, the set, confirm
 * and turn-off password screens, and the lock screen, checking toasts, started intents and the
 * values left in MMKV. Stored state is written straight into MMKVUtils.kv, and the local time is
 * faked by swapping the JVM's default time zone through localTimeIs. restoreZone puts the captured
 * zone back after each test so later tests read the real local time.
 */
package com.ht.money.teenager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.ht.money.AppTestBase;
import com.ht.money.MainActivity;
import com.ht.money.R;
import com.ht.money.SettingActivity;
import com.ht.money.SettingsTest;
import com.ht.money.utils.MMKVUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/**
 * Teenager mode on and off with its password, its lock screen, and the limits. The manager
 * counts time on the host's clock; instrumented, that is the looper's clock, which idling moves on.
 */
@Config(instrumentedPackages = "com.ht.money.teenager.TeenagerModeManager")
public class TeenagerModeTest extends AppTestBase {
    /**
     * The daily limit in milliseconds, 40 × 60 × 1000 = 2,400,000; a stored use time of exactly
     * this restricts, one millisecond less does not.
     */
    private static final long FORTY_MINUTES = 40 * 60 * 1000L;
    /**
     * JUnit makes a new instance for each test, so this captures the zone before that test's first
     * localTimeIs.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void turnOnWithASetAndConfirmedPasswordAndOffWithIt() {
        SettingActivity settings = start(SettingActivity.class, new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        SettingsTest.tapRow(settings.findViewById(R.id.faqs), "青少年模式");
        TeenagerModeActivity mode = startNext(settings, TeenagerModeActivity.class);
        assertTrue(texts(mode.getWindow().getDecorView()).contains("青少年模式未开启"));
        mode.findViewById(R.id.btn_action).performClick();
        // Without the agreement ticked the button only toasts and opens nothing.
        assertEquals("请先阅读并同意协议", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(mode).getNextStartedActivity());
        mode.findViewById(R.id.ll_agreement).performClick();
        mode.findViewById(R.id.btn_action).performClick();
        TeenagerPasswordActivity set = startNext(mode, TeenagerPasswordActivity.class);
        enter(set, "1234");
        // A first entry opens a second password screen that asks for the same four characters
        // again.
        TeenagerPasswordActivity confirm = startNext(set, TeenagerPasswordActivity.class);
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("请再次确认密码"));
        enter(confirm, "1243");
        assertEquals("两次密码不一致，请重新输入", ShadowToast.getTextOfLatestToast());
        // A mismatch must leave the mode stored as off; the default false also passes when nothing
        // was stored.
        assertFalse(MMKVUtils.kv.getBoolean(MMKVUtils.TEENAGER_MODE_ENABLE, false));
        enter(confirm, "1234");
        assertEquals("青少年模式已开启", ShadowToast.getTextOfLatestToast());
        TeenagerModeActivity on = startNext(confirm, TeenagerModeActivity.class);
        assertTrue(texts(on.getWindow().getDecorView()).contains("青少年模式已开启"));

        // With the mode on, the same button opens the password screen that turns it off.
        on.findViewById(R.id.btn_action).performClick();
        TeenagerPasswordActivity off = startNext(on, TeenagerPasswordActivity.class);
        enter(off, "0000");
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        enter(off, "1234");
        assertTrue(off.isFinishing());
        // The default true makes this pass only if false was really stored.
        assertFalse(MMKVUtils.kv.getBoolean(MMKVUtils.TEENAGER_MODE_ENABLE, true));
    }

    @Test
    public void dailyLimitLocksTheAppUntilTheModeIsTurnedOff() {
        // Noon is outside the curfew, so only the daily limit can lock here.
        localTimeIs(12, 0);
        MainActivity main = launchMain();
        turnedOnWith("1234");
        // 2,400,000 − 60,000 = 2,340,000 ms stored, so one more minute in front crosses the limit
        // within the two idle minutes.
        MMKVUtils.kv.encode(MMKVUtils.TEENAGER_MODE_DAILY_USE_TIME, FORTY_MINUTES - 60 * 1000L);
        // The one screen stays open past the limit; the manager checks every 30 s while in front.
        idleFor(Duration.ofMinutes(2));
        Intent locked = shadowOf(main).getNextStartedActivity();
        assertEquals(TeenagerLockActivity.class.getName(), locked.getComponent().getClassName());
        ActivityController<TeenagerLockActivity> lock = Robolectric.buildActivity(TeenagerLockActivity.class, locked).setup();
        assertTrue(texts(lock.get().getWindow().getDecorView()).contains("休息一下吧"));
        // Back leads home, not into the app.
        lock.get().onBackPressed();
        assertTrue(shadowOf(lock.get()).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        // Back sends a home intent but leaves the lock screen open.
        assertFalse(lock.get().isFinishing());

        lock.get().findViewById(R.id.btn_unlock).performClick();
        // The lock is paused while the password screen is on top and resumed after it, and it
        // finishes on that resume once the mode is off.
        lock.pause();
        TeenagerPasswordActivity password = startNext(lock.get(), TeenagerPasswordActivity.class);
        enter(password, "1234");
        lock.resume();
        assertTrue(lock.get().isFinishing());
    }

    @Test
    public void limitsAreFortyMinutesADayAndNoUseFrom22To6() {
        TeenagerModeManager manager = TeenagerModeManager.getInstance();
        localTimeIs(12, 0);
        MMKVUtils.kv.encode(MMKVUtils.TEENAGER_MODE_DAILY_USE_TIME, FORTY_MINUTES);
        // Limit reached but the mode is still off, so nothing is restricted.
        assertFalse(manager.isRestricted());
        turnedOnWith("1234");
        assertTrue(manager.isRestricted());
        MMKVUtils.kv.encode(MMKVUtils.TEENAGER_MODE_DAILY_USE_TIME, FORTY_MINUTES - 1);
        assertFalse(manager.isRestricted());
        // These edges fix the curfew as 22:00 up to but not including 06:00: 21:59 and 06:00 are
        // free, 22:00 and 05:59 are not.
        localTimeIs(21, 59);
        assertFalse(manager.isRestricted());
        localTimeIs(22, 0);
        assertTrue(manager.isRestricted());
        localTimeIs(5, 59);
        assertTrue(manager.isRestricted());
        localTimeIs(6, 0);
        assertFalse(manager.isRestricted());

        // Curfew wins over the limit on the lock screen.
        localTimeIs(23, 0);
        // At 23:00 both the curfew and the used-up limit hold, so the reason shows which one wins.
        MMKVUtils.kv.encode(MMKVUtils.TEENAGER_MODE_DAILY_USE_TIME, FORTY_MINUTES);
        assertEquals(TeenagerLockActivity.REASON_CURFEW, lockReasonOver(SettingActivity.class));
        localTimeIs(12, 0);
        assertEquals(TeenagerLockActivity.REASON_TIME_LIMIT, lockReasonOver(SettingActivity.class));

        // A temporary unlock holds for the rest of the day.
        manager.unlockTemp();
        assertFalse(manager.isRestricted());
        // A past last-use date makes the day new, so the temporary unlock no longer holds and the
        // full stored use time restricts again.
        MMKVUtils.kv.encode(MMKVUtils.TEENAGER_MODE_LAST_USE_DATE, "2000-01-01");
        assertTrue(manager.isRestricted());

        // The first check on a new day starts its count from zero.
        Robolectric.buildActivity(SettingActivity.class).setup();
        // The -1 default makes this pass only if a zero was stored by the new screen's check.
        assertEquals(0, MMKVUtils.kv.getLong(MMKVUtils.TEENAGER_MODE_DAILY_USE_TIME, -1));
        assertFalse(manager.isRestricted());
    }

    /** The reason the lock screen opened with over a newly shown screen of the given type. */
    private static int lockReasonOver(Class<? extends Activity> type) {
        // setup takes the screen through create, start and resume, where the manager's check
        // starts the lock screen; a missing extra reads as 0.
        Activity screen = Robolectric.buildActivity(type).setup().get();
        return shadowOf(screen).getNextStartedActivity().getIntExtra("reason", 0);
    }

    /** Stores teenager mode as turned on with this password, as the password screens leave it. */
    private static void turnedOnWith(String password) {
        MMKVUtils.kv.encode(MMKVUtils.TEENAGER_MODE_ENABLE, true);
        MMKVUtils.kv.encode(MMKVUtils.TEENAGER_MODE_PASSWORD, password);
        // Stores today in the same yyyy-MM-dd form, in the current default zone, so the manager
        // does not take its next check as a new day and reset the count.
        MMKVUtils.kv.encode(MMKVUtils.TEENAGER_MODE_LAST_USE_DATE, new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()));
    }

    /** Types the four characters and taps the screen's button. */
    private static void enter(TeenagerPasswordActivity screen, String password) {
        ((EditText) screen.findViewById(R.id.et_input)).setText(password);
        screen.findViewById(R.id.btn_confirm).performClick();
        // Runs what the click posted on the main looper so toasts and started screens are there
        // for the asserts.
        idleFor(Duration.ZERO);
    }

    /** Makes the local time read hh:mm now: the code reads the clock in the default time zone. */
    private static void localTimeIs(int hour, int minute) {
        long day = 24 * 3600 * 1000L;
        // The zone offset is chosen so now + offset falls on hh:mm:00.000 of a day. Example: at
        // 10:00 UTC (36,000,000 ms into the day) and a target of 12:00 (43,200,000), offset =
        // 7,200,000, a UTC+2 zone.
        long offset = Math.floorMod((hour * 60 + minute) * 60 * 1000L - System.currentTimeMillis(), day);
        // Offsets over half a day are moved down by one day: for 01:00 at 10:00 UTC, floorMod
        // gives 54,000,000, which becomes −32,400,000, a UTC−9 zone.
        TimeZone.setDefault(new SimpleTimeZone((int) (offset > day / 2 ? offset - day : offset), "local"));
    }
}
