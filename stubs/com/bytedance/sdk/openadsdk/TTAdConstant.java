// Stand-in for the CSJ (Pangle) ad SDK constants.
package com.bytedance.sdk.openadsdk;

public final class TTAdConstant {
    /** Portrait video orientation. */
    public static final int VERTICAL = 1;

    private TTAdConstant() {
    }
}
