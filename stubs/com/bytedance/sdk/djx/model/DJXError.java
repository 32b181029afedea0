// Stand-in for the DJX short-drama SDK: an error reported to a callback.
package com.bytedance.sdk.djx.model;

public class DJXError {
    public final String msg;

    public DJXError(String msg) {
        this.msg = msg;
    }
}
