// Stand-in for the DP content SDK: start-up settings of DPSdk.init.
package com.bytedance.sdk.dp;

public class DPSdkConfig {
    public boolean debug;
    public boolean newUser;
    public IDPPrivacyController privacyController;

    public void setPrivacyController(IDPPrivacyController privacyController) {
        this.privacyController = privacyController;
    }

    public static class Builder {
        private final DPSdkConfig config = new DPSdkConfig();

        public Builder debug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public Builder newUser(boolean newUser) {
            config.newUser = newUser;
            return this;
        }

        public DPSdkConfig build() {
            return config;
        }
    }
}
