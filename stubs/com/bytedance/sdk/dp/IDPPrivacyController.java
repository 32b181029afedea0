// Stand-in for the DP content SDK: the app's answer on teenager mode.
package com.bytedance.sdk.dp;

public interface IDPPrivacyController {
    boolean isTeenagerMode();
}
