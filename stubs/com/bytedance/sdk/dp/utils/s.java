// Stand-in for the DP content SDK: duration text of a video card.
package com.bytedance.sdk.dp.utils;

import java.util.Locale;

public final class s {
    private s() {
    }

    /** Seconds as "mm:ss". */
    public static String b(int seconds) {
        return String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
