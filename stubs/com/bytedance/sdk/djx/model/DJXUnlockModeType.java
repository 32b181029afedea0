// Stand-in for the DJX short-drama SDK: kind of unlock.
package com.bytedance.sdk.djx.model;

public enum DJXUnlockModeType {
    UNLOCKTYPE_DEFAULT
}
