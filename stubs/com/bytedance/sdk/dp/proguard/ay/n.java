// Stand-in for the DP content SDK: an image of a video.
package com.bytedance.sdk.dp.proguard.ay;

public class n {
    public String url;

    public String a() {
        return url;
    }
}
