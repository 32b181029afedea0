// Stand-in for the DJX short-drama SDK: how locked episodes are unlocked (the app's own ad flow).
package com.bytedance.sdk.djx.model;

public enum DJXDramaUnlockAdMode {
    MODE_SPECIFIC
}
