// Stand-in for the DP content SDK: click report of a video component (logged only).
package com.bytedance.sdk.dp.proguard.ab;

import com.bytedance.sdk.dp.proguard.ay.h;
import com.bytedance.sdk.dp.utils.LG;

public final class a {
    private a() {
    }

    public static void a(String category, int componentPosition, String scene, h video, Object extra) {
        LG.d("report " + category + " position=" + componentPosition + " scene=" + scene);
    }
}
