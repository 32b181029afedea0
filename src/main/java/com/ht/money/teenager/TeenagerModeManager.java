/*
 * Enforces a daily usage limit and a night curfew on the app's activities while a teenager-mode
 * flag is stored as on. It registers for activity lifecycle callbacks. Resuming an activity starts
 * a main-thread loop that runs every 30 seconds: it adds the elapsed foreground time to a stored
 * daily total and, if a curfew or the limit applies, opens the lock screen over the current
 * activity. Pausing records the time so far and stops the loop. The enabled flag, daily total,
 * last-use date and temporary unlock time all live in MMKV, so they survive restarts and are
 * shared with the password screen, which calls unlockTemp.
 */
package com.ht.money.teenager;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ht.money.utils.MMKVUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TeenagerModeManager implements Application.ActivityLifecycleCallbacks {
    /**
     * The volatile field is what makes the double-checked locking in getInstance correct, so no
     * thread can see a partly built instance.
     */
    private static volatile TeenagerModeManager instance;
    private Activity currentActivity;
    /**
     * Start of the foreground span not yet added to the daily total; each update moves it to now,
     * so no span is counted twice.
     */
    private long startTime;
    private Handler handler = new Handler(Looper.getMainLooper());
    private boolean isForeground = false;

    // 40 minutes
    private static final long MAX_DAILY_USAGE = 40 * 60 * 1000;

    private TeenagerModeManager() {}

    public static TeenagerModeManager getInstance() {
        if (instance == null) {
            synchronized (TeenagerModeManager.class) {
                if (instance == null) {
                    instance = new TeenagerModeManager();
                }
            }
        }
        return instance;
    }

    public void init(Application application) {
        // Nothing in this class runs until this registration happens, so no limit applies before
        // init is called.
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(Activity activity) {}

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
        isForeground = true;
        // Starting the span here means time spent between a pause and this resume is never
        // counted.
        startTime = System.currentTimeMillis();
        
        // Start checking loop
        handler.removeCallbacks(checkRunnable);
        // Removing first keeps a resume of a second activity from leaving two loops posted;
        // running at once updates and checks immediately instead of after 30 s.
        checkRunnable.run();

        if (TextUtils.isEmpty(MMKVUtils.kv.getString("TEENAGER_MODE_LAST_USE_DATE", ""))) {
            MMKVUtils.kv.encode("TEENAGER_MODE_LAST_USE_DATE", getTodayDate());
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Records the span before the flag clears, so time up to the pause is counted.
        updateUsageTime();
        isForeground = false;
        handler.removeCallbacks(checkRunnable);
    }

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityDestroyed(Activity activity) {}

    private Runnable checkRunnable = new Runnable() {
        @Override
        public void run() {
            // Once paused, the loop stops itself rather than reposting.
            if (isForeground) {
                updateUsageTime();
                checkAndIntercept(currentActivity);
                // Because checks run only every 30 s, the 40-minute limit can be passed by up to
                // about that much before the lock screen opens.
                handler.postDelayed(this, 30000); // Check every 30s
            }
        }
    };

    private boolean isTeenagerModeEnabled() {
        return MMKVUtils.kv.getBoolean("TEENAGER_MODE_ENABLE", false);
    }

    /**
     * Uses the same order as checkAndIntercept: a disabled mode or a temporary unlock wins over
     * both the curfew and the limit.
     */
    public boolean isRestricted() {
        if (!isTeenagerModeEnabled()) {
            return false;
        }
        if (isTempUnlocked()) {
            return false;
        }
        return isCurfewNow() || isTimeLimitExceeded();
    }

    private boolean isTempUnlocked() {
        long unlockTime = MMKVUtils.kv.getLong("TEENAGER_MODE_TEMP_UNLOCK_TIME", 0);
        // Zero is the default after updateUsageTime removes the key on a new day.
        if (unlockTime <= 0) return false;
        
        // Check if unlock expired (next day)
        String lastUseDate = MMKVUtils.kv.getString("TEENAGER_MODE_LAST_USE_DATE", "");
        String today = getTodayDate();
        // An unlock holds only while the stored date is today; the first update after midnight
        // rolls the date and drops the unlock.
        if (!TextUtils.equals(lastUseDate, today)) {
            return false;
        }
        return true;
    }

    public void unlockTemp() {
        MMKVUtils.kv.encode("TEENAGER_MODE_TEMP_UNLOCK_TIME", System.currentTimeMillis());
        MMKVUtils.kv.encode("TEENAGER_MODE_LAST_USE_DATE", getTodayDate());
    }

    private boolean isCurfewNow() {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // Curfew runs from 22:00 to 05:59 local time; for example hour 23 or 3 gives true, and
        // hour 6 gives false.
        return hour >= 22 || hour < 6;
    }

    private boolean isTimeLimitExceeded() {
        long dailyUseTime = MMKVUtils.kv.getLong("TEENAGER_MODE_DAILY_USE_TIME", 0);
        return dailyUseTime >= MAX_DAILY_USAGE;
    }

    private void checkAndIntercept(Activity activity) {
        if (activity == null) return;
        
        // Skip checks for the teenager mode screens themselves
        if (activity instanceof TeenagerLockActivity || activity instanceof TeenagerPasswordActivity || activity instanceof TeenagerModeActivity) {
            return;
        }

        if (!isTeenagerModeEnabled()) return;

        if (isTempUnlocked()) return;

        int reason = 0;
        // The curfew takes precedence over the time limit; a reason of 0 means no lock.
        if (isCurfewNow()) {
            reason = TeenagerLockActivity.REASON_CURFEW;
        } else if (isTimeLimitExceeded()) {
            reason = TeenagerLockActivity.REASON_TIME_LIMIT;
        }

        if (reason != 0) {
            Intent intent = new Intent(activity, TeenagerLockActivity.class);
            intent.putExtra("reason", reason);
            // With SINGLE_TOP, repeated checks reuse a lock screen already on top instead of
            // stacking new ones.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            activity.startActivity(intent);
        }
    }

    private void updateUsageTime() {
        long now = System.currentTimeMillis();
        long duration = now - startTime;
        
        // Drops spans that are not positive (the clock moved back) and any span of a day or
        // longer.
        if (duration > 0 && duration < 24 * 60 * 60 * 1000) { // Filter anomalies
            long dailyUseTime = MMKVUtils.kv.getLong("TEENAGER_MODE_DAILY_USE_TIME", 0);
            MMKVUtils.kv.encode("TEENAGER_MODE_DAILY_USE_TIME", dailyUseTime + duration);
        }
        startTime = now;
        
        // Reset daily time if new day
        String lastUseDate = MMKVUtils.kv.getString("TEENAGER_MODE_LAST_USE_DATE", "");
        String today = getTodayDate();
        // The reset runs after the add above, so a span that crosses midnight is discarded along
        // with the old day's total.
        if (!TextUtils.equals(lastUseDate, today)) {
            MMKVUtils.kv.encode("TEENAGER_MODE_DAILY_USE_TIME", 0L);
            MMKVUtils.kv.encode("TEENAGER_MODE_LAST_USE_DATE", today);
            // Also reset temp unlock
            MMKVUtils.kv.removeValueForKey("TEENAGER_MODE_TEMP_UNLOCK_TIME");
        }
    }
    
    private String getTodayDate() {
        // Gives the day key as yyyy-MM-dd in the device's time zone, and the code compares it as a
        // plain string.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }
}
