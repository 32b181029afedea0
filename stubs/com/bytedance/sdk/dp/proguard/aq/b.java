// Stand-in for the DP content SDK: its display settings (fixed values in the stand-in).
package com.bytedance.sdk.dp.proguard.aq;

public final class b {
    private static final b INSTANCE = new b();

    public static b a() {
        return INSTANCE;
    }

    /** Whether card covers are fitted inside instead of cropped. */
    public boolean aJ() {
        return false;
    }

    /** Corner radius of card covers, in px. */
    public float aR() {
        return 8f;
    }
}
