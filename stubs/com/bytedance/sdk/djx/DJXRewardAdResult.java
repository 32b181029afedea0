// Stand-in for the DJX short-drama SDK: the app's answer whether the unlock ad's reward verified.
package com.bytedance.sdk.djx;

import java.util.Map;

public class DJXRewardAdResult {
    public final boolean verified;

    public DJXRewardAdResult(boolean verified, Map<String, Object> extra) {
        this.verified = verified;
    }
}
