// Stand-in for the CSJ (Pangle) mediation init config; the stand-in needs none of its values.
package com.bytedance.sdk.openadsdk.mediation.init;

public class MediationConfig {

    public static class Builder {

        public Builder setMediationConfigUserInfoForSegment(MediationConfigUserInfoForSegment info) {
            return this;
        }

        public MediationConfig build() {
            return new MediationConfig();
        }
    }
}
