// Stand-in for the DJX short-drama SDK: the SDK-side account of the app's user.
package com.bytedance.sdk.djx.model;

public class DJXUser {
    /** The sign the app logged in with; null after logout. */
    public final String sign;

    public DJXUser(String sign) {
        this.sign = sign;
    }
}
