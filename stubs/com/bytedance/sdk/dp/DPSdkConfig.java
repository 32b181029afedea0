// Stand-in for the DP content SDK: start-up settings of DPSdk.init; the stand-in needs none of its values.
package com.bytedance.sdk.dp;

public class DPSdkConfig {
    public void setPrivacyController(IDPPrivacyController privacyController) {
    }

    public static class Builder {
        public Builder debug(boolean debug) {
            return this;
        }

        public Builder newUser(boolean newUser) {
            return this;
        }

        public DPSdkConfig build() {
            return new DPSdkConfig();
        }
    }
}
