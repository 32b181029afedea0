// Stand-in for the CSJ (Pangle) ad SDK express draw feed ad: a plain labelled view.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/**
 * render() builds the ad view and reports onRenderSuccess on the main thread; the view reports
 * onAdShow when attached to a window and onAdClick when tapped.
 */
public class TTDrawFeedAd {
    private final Context context;
    private final AdSlot slot;
    private final MediationBaseManager manager;
    private MediationExpressRenderListener listener;
    private TextView adView;

    TTDrawFeedAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
        manager = new MediationBaseManager(slot.codeId);
    }

    public MediationBaseManager getMediationManager() {
        return manager;
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        this.listener = listener;
    }

    public void render() {
        if (adView == null) {
            // The ad is a plain labelled TextView in this stub, and onRenderFail is never called,
            // unlike the real SDK, whose express render shows the ad's own creative and can fail.
            adView = new TextView(context);
            adView.setText("广告");
            adView.setTextColor(Color.WHITE);
            adView.setBackgroundColor(Color.DKGRAY);
            adView.setGravity(Gravity.CENTER);
            adView.setMinWidth(slot.width);
            adView.setMinHeight(slot.height);
            adView.setOnClickListener(v -> listener.onAdClick());
            adView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    listener.onAdShow();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
        MediationExpressRenderListener l = listener;
        TTAdSdk.MAIN.post(() -> l.onRenderSuccess(adView, slot.width, slot.height, true));
    }

    public View getAdView() {
        return adView;
    }

    public void destroy() {
        manager.destroy();
        adView = null;
    }
}
