// Stand-in for the CSJ (Pangle) ad SDK reward video ad: shown in Stub_Standard_Portrait_Activity.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Portrait_Activity;

/**
 * Callbacks come in the SDK's order: onAdShow, then (video watched to the end) onVideoComplete,
 * onRewardVerify and onRewardArrived, or (closed early) onSkippedVideo; onAdClose last.
 */
public class TTRewardVideoAd {
    private final MediationBaseManager manager;
    private RewardAdInteractionListener listener;

    TTRewardVideoAd(String codeId) {
        manager = new MediationBaseManager(codeId);
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public MediationBaseManager getMediationManager() {
        return manager;
    }

    public void showRewardVideoAd(Activity activity) {
        manager.markShown();
        // Plays in the stub's own activity; onVideoError and onAdVideoBarClick are never called
        // here, unlike the real SDK.
        Stub_Standard_Portrait_Activity.start(activity, new Stub_Standard_Portrait_Activity.Playback() {
            @Override
            public void onShow() {
                listener.onAdShow();
            }

            @Override
            public void onVideoComplete() {
                listener.onVideoComplete();
                // Reports a fixed reward amount of 1 with an empty name, where the real SDK passes
                // the amount and name set for the placement.
                listener.onRewardVerify(true, 1, "", 0, "");
                listener.onRewardArrived(true, 0, new Bundle());
            }

            @Override
            public void onSkipped() {
                listener.onSkippedVideo();
            }

            @Override
            public void onClose() {
                listener.onAdClose();
            }
        });
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardArrived(boolean rewardVerify, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }
}
