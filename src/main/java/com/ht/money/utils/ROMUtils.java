/*
 * Tells whether Build.MANUFACTURER or Build.BRAND equals one of the two maker names checked here,
 * ignoring case.
 */
package com.ht.money.utils;

import android.os.Build;

/**
 * 手机厂商判断
 */
public class ROMUtils {

    public static boolean isOppo() {
        return is("oppo");
    }

    public static boolean isVivo() {
        return is("vivo");
    }

    private static boolean is(String name) {
        return name.equalsIgnoreCase(Build.MANUFACTURER) || name.equalsIgnoreCase(Build.BRAND);
    }
}
