// Stand-in for the DJX short-drama SDK: the app's answer to an unlock request.
package com.bytedance.sdk.djx.model;

public class DJXDramaUnlockInfo {
    /** Episodes to unlock, from the locked one on. */
    public final int lockSet;
    public final boolean cancelUnlock;

    public DJXDramaUnlockInfo(long dramaId, int lockSet, DJXDramaUnlockMethod method, boolean hasMember,
                              String orderParams, boolean cancelUnlock, DJXUnlockModeType unlockType) {
        this.lockSet = lockSet;
        this.cancelUnlock = cancelUnlock;
    }
}
