// Stand-in for the DP content SDK: statistics of a component (logged only).
package com.bytedance.sdk.dp.proguard.h;

import com.bytedance.sdk.dp.utils.LG;

public class a {
    private final String sourceTag;
    private final String subTag;

    public a(Object owner, String sourceTag, String subTag, Object extra) {
        this.sourceTag = sourceTag;
        this.subTag = subTag;
    }

    /** A click in the given scene. */
    public void d(String scene) {
        LG.d("click " + sourceTag + "/" + subTag + " scene=" + scene);
    }
}
