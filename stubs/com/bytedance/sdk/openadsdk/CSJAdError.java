// Stand-in for the CSJ (Pangle) ad SDK splash error.
package com.bytedance.sdk.openadsdk;

public class CSJAdError {
    private final String msg;

    public CSJAdError(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
