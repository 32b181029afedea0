/*
 * Puts an activity's window into immersive full screen, and checks whether an activity can still
 * be used. Both methods are static and keep no state of their own.
 */
package com.ht.money.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

public class ActivityUtil {
    /**
     * 隐藏Activity底部操作栏
     *
     * @param activity
     */
    public static void hideNavigationBar(Activity activity) {

        // On API 28 and up, window content is laid out into the short-edge display cutout, so the
        // hidden status bar does not leave an empty band beside a notch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            //设置成全屏模式
            activity.getWindow().setAttributes(lp);
        }

        int uiOptions;
        // Before KitKat there is no immersive mode, so LOW_PROFILE stands in for IMMERSIVE_STICKY.
        // With sticky mode, bars shown by a swipe hide again by themselves.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            uiOptions = View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | // hide nav bar
                    View.SYSTEM_UI_FLAG_FULLSCREEN | // hide status bar
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        } else {
            uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | // hide nav bar
                    View.SYSTEM_UI_FLAG_FULLSCREEN | // hide status bar
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }

        // These flags replace every visibility flag the decor view had before, rather than adding
        // to them.
        activity.getWindow().getDecorView().setSystemUiVisibility(uiOptions);

    }

    /**
     * 判断 Activity 是否可用（未 finishing、未 destroyed、未 restricted）
     *
     * @param activity The activity
     * @return true : 可用<br> false : 不可用
     */
    public static boolean isAvailable(final Activity activity) {
        // A null activity, or one that is finishing or restricted, is reported as unavailable
        // before the version check runs.
        if (activity == null || activity.isFinishing() || activity.isRestricted()) return false;
        // isDestroyed exists only from API 17. On older devices, an activity that passes the first
        // check counts as available.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            try {
                if (activity.isDestroyed()) return false;
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                return true;
            }

        }
        return true;
    }
}
