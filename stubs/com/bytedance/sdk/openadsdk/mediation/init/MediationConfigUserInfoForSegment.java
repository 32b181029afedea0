// Stand-in for the CSJ (Pangle) mediation user segment info; the stand-in needs none of its values.
package com.bytedance.sdk.openadsdk.mediation.init;

public class MediationConfigUserInfoForSegment {

    public void setChannel(String channel) {
    }
}
