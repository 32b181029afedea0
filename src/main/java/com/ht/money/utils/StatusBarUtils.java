/*
 * Sets the status bar's colour, the shade of its icons and whether content is drawn under it,
 * through window flags and the decor view's system UI visibility bits. Every colour method first
 * prepares the window in barWindow. The two shade methods flip only the light-icon bit and keep
 * every other bit as it was.
 */
package com.ht.money.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;

import com.gyf.immersionbar.ImmersionBar;

/**
 * 状态栏颜色与图标深浅
 */
public class StatusBarUtils {

    /**
     * Dark status-bar icons, for light backgrounds (from Android 6).
     */
    public static void setLightMode(Activity activity) {
        setLightStatusBar(activity, true);
    }

    /**
     * Light status-bar icons, for dark backgrounds.
     */
    public static void setDarkMode(Activity activity) {
        setLightStatusBar(activity, false);
    }

    /**
     * An opaque status bar of the given colour, the content laid out below it.
     */
    public static void setColorNoTranslucent(Activity activity, @ColorInt int color) {
        Window window = barWindow(activity);
        View decor = window.getDecorView();
        // Clearing both layout flags lays the content out below the bar again, undoing
        // setTransparentForImageView; other bits such as the light-icon bit are kept.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                & ~(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE));
        window.setStatusBarColor(color);
    }

    public static void setColor(Activity activity, @ColorInt int color) {
        setColorNoTranslucent(activity, color);
    }

    /**
     * A transparent status bar over the content; offsetView, the status-bar spacer at the top of
     * the layout, takes the status bar's height.
     */
    public static void setTransparentForImageView(Activity activity, View offsetView) {
        Window window = barWindow(activity);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
        // With no spacer, or a spacer that has no layout params yet, only the bar changes and the
        // content starts right under it.
        if (offsetView != null) {
            ViewGroup.LayoutParams params = offsetView.getLayoutParams();
            if (params != null) {
                // The spacer takes the status bar's height, so views below it start where the bar
                // ends even though the content is drawn from the top of the screen.
                params.height = ImmersionBar.getStatusBarHeight(activity);
                offsetView.setLayoutParams(params);
            }
        }
    }

    private static Window barWindow(Activity activity) {
        Window window = activity.getWindow();
        // setStatusBarColor shows only when FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set and
        // FLAG_TRANSLUCENT_STATUS is clear, so both are arranged before any colour is applied.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        return window;
    }

    private static void setLightStatusBar(Activity activity, boolean light) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23; on older releases the icons
        // keep their default shade and nothing changes.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        flags = light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }
}
