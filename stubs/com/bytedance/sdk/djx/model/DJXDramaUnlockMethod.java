// Stand-in for the DJX short-drama SDK: what paid for an unlock.
package com.bytedance.sdk.djx.model;

public enum DJXDramaUnlockMethod {
    METHOD_AD
}
