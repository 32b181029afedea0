// Stand-in for the DP content SDK: the full-screen player a video card opens. The stand-in has no
// player screen (no screen of the app shows a video card), so opening one is only logged.
package com.bytedance.sdk.dp.core.act;

import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.IDPVideoSingleCardListener;
import com.bytedance.sdk.dp.proguard.ay.h;
import com.bytedance.sdk.dp.utils.LG;

public final class DPDrawPlayActivity {
    private DPDrawPlayActivity() {
    }

    /** Immersive player. */
    public static void d(h video, String adCodeId, String nativeAdCodeId, String scene, IDPVideoSingleCardListener listener,
                         IDPAdListener adListener, int reportTopPadding, boolean disableLuckView) {
        LG.d("no player in the stand-in");
    }

    /** News-style player. */
    public static void c(h video, String adCodeId, String nativeAdCodeId, String scene, IDPVideoSingleCardListener listener,
                         IDPAdListener adListener, int reportTopPadding, boolean disableLuckView) {
        LG.d("no player in the stand-in");
    }
}
