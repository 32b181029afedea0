// Stand-in for the DP content SDK: its debug log.
package com.bytedance.sdk.dp.utils;

import android.util.Log;

public final class LG {
    private LG() {
    }

    public static void d(String msg) {
        Log.d("DPSdk", msg);
    }
}
