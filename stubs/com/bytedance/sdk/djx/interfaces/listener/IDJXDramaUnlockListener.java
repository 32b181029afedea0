// Stand-in for the DJX short-drama SDK: the app's unlock flow for locked episodes.
package com.bytedance.sdk.djx.interfaces.listener;

import com.bytedance.sdk.djx.DJXRewardAdResult;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo;

import java.util.Map;

public interface IDJXDramaUnlockListener {
    /** A locked episode (drama.index) was reached; the app answers through the callback. */
    void unlockFlowStart(DJXDrama drama, UnlockCallback callback, Map<String, ?> extra);

    /** The flow ended; status is null when the episodes were unlocked. */
    void unlockFlowEnd(DJXDrama drama, UnlockErrorStatus status, Map<String, ?> extra);

    /** After a confirmed unlock: the app reports its ad and whether its reward verified. */
    void showCustomAd(DJXDrama drama, CustomAdCallback callback);

    interface UnlockCallback {
        void onConfirm(DJXDramaUnlockInfo info);
    }

    interface CustomAdCallback {
        void onShow(String ecpm);

        void onRewardVerify(DJXRewardAdResult result);
    }

    enum UnlockErrorStatus {
        USER_CANCEL, REWARD_NOT_VERIFIED
    }
}
