/*
 * Converts dp to pixels and reads display sizes in pixels, either from a resources' metrics or
 * from the display's real metrics.
 */
package com.ht.money.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * 屏幕尺寸与单位换算，结果均为像素
 */
public class ScreenUtil {

    /**
     * Uses the system display density, for callers without a context.
     */
    public static int dip2px(float dp) {
        return toPx(Resources.getSystem().getDisplayMetrics().density, dp);
    }

    public static int dip2px(Context context, float dp) {
        return toPx(context.getResources().getDisplayMetrics().density, dp);
    }

    private static int toPx(float density, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel instead of truncating: 10 dp at
        // density 2.75 gives 27.5 + 0.5, cast to 28 px.
        return (int) (dp * density + 0.5f);
    }

    /**
     * Full display width, system bars included.
     */
    public static int getScreenRealWidth(Context context) {
        return realMetrics(context).widthPixels;
    }

    /**
     * Full display height, system bars included.
     */
    public static int getScreenRealHeight(Context context) {
        return realMetrics(context).heightPixels;
    }

    public static int getScreenWidthPixels(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    private static DisplayMetrics realMetrics(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // getRealMetrics reports the whole display without subtracting system decorations, unlike
        // the resources' metrics read by dip2px and getScreenWidthPixels.
        wm.getDefaultDisplay().getRealMetrics(metrics);
        return metrics;
    }
}
