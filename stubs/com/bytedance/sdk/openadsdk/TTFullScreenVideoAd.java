// Stand-in for the CSJ (Pangle) ad SDK full-screen video ad: shown in Stub_Standard_Portrait_Activity.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Portrait_Activity;

/**
 * Callbacks: onAdShow, then onVideoComplete (watched to the end) or onSkippedVideo, onAdClose last.
 */
public class TTFullScreenVideoAd {
    private final MediationBaseManager manager;
    private FullScreenVideoAdInteractionListener listener;

    TTFullScreenVideoAd(String codeId) {
        manager = new MediationBaseManager(codeId);
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public MediationBaseManager getMediationManager() {
        return manager;
    }

    public void showFullScreenVideoAd(Activity activity) {
        manager.markShown();
        // Plays in the stub's own activity, and onAdVideoBarClick is never called, whereas the
        // real SDK plays the ad in its own player and reports taps on it there.
        Stub_Standard_Portrait_Activity.start(activity, new Stub_Standard_Portrait_Activity.Playback() {
            @Override
            public void onShow() {
                listener.onAdShow();
            }

            @Override
            public void onVideoComplete() {
                listener.onVideoComplete();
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

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }
}
