// Stand-in for the DP content SDK: its image loader, handing on to Glide.
package com.bytedance.sdk.dp.proguard.bd;

import android.content.Context;

public final class t {
    private final Context context;

    private t(Context context) {
        this.context = context;
    }

    public static t a(Context context) {
        return new t(context);
    }

    public x a(String url) {
        return new x(context, url);
    }
}
