/*
 * Thin wrappers over android.util.Log that drop every message unless AdConfigHolder.debug is true.
 * The flag is read on each call, so changing it takes effect at once. The one-argument d uses a
 * fixed tag, and the others take the caller's class name as the tag.
 */
package com.ht.money.utils;

import android.util.Log;

import com.ht.money.config.AdConfigHolder;

/**
 * 日志相关
 */
public final class HTLog {
    private static final String TAG = "HT_AD_" + "HTLog";

    public static void d(String msg) {
        if (isDebug()) {
            Log.d(TAG, msg);
        }
    }

    public static void d(String className, String msg) {
        if (isDebug()) {
            Log.d(className, msg);
        }
    }

    /**
     * The caller still builds the message string even when logging is off.
     */
    public static void e(String className, String msg, Throwable t) {
        if (isDebug()) {
            Log.e(className, msg, t);
        }
    }

    public static void i(String className, String msg) {
        if (isDebug()) {
            Log.i(className, msg);
        }
    }

    public static void w(String className, String msg) {
        if (isDebug()) {
            Log.w(className, msg);
        }
    }

    private static boolean isDebug() {
        return AdConfigHolder.debug;
    }

}
