// Stand-in for the ByteDance AppLog init config; the stand-in needs none of its values.
package com.bytedance.applog;

public class InitConfig {

    public InitConfig(String appId, String channel) {
    }

    public void setUriConfig(int uriConfig) {
    }

    public void setAutoTrackEnabled(boolean enabled) {
    }

    public void setLogEnable(boolean enabled) {
    }

    public void setAutoStart(boolean autoStart) {
    }

    public void enableDeferredALink() {
    }
}
