// Stand-in for the DP content SDK: holds the application context given to DPSdk.init.
package com.bytedance.sdk.dp.utils;

import android.content.Context;

public final class InnerManager {
    private static Context context;

    private InnerManager() {
    }

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        InnerManager.context = context;
    }
}
