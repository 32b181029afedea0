// Stand-in for the DJX short-drama SDK: the app's answers on privacy modes.
package com.bytedance.sdk.djx;

public interface IDJXPrivacyController {
    boolean isTeenagerMode();

    boolean isOnlyICPNumber();
}
