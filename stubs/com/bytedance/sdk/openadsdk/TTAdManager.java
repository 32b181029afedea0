// Stand-in for the CSJ (Pangle) ad SDK manager: hands out loaders that fill every request.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates TTAdNative loaders. Every load succeeds and calls back later on the main thread.
 */
public class TTAdManager {

    public TTAdNative createAdNative(Context context) {
        return new Loader(context);
    }

    /**
     * onError, onSplashLoadFail and onSplashRenderFail are never called in this stub, and
     * loadSplashAd ignores its timeout, unlike the real SDK, whose loads go over the network and
     * report failures through those callbacks.
     */
    private static class Loader implements TTAdNative {
        private final Context context;

        Loader(Context context) {
            this.context = context;
        }

        @Override
        public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
            CSJSplashAd ad = new CSJSplashAd(context, slot.codeId);
            TTAdSdk.MAIN.post(() -> {
                listener.onSplashLoadSuccess(ad);
                listener.onSplashRenderSuccess(ad);
            });
        }

        @Override
        public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
            TTRewardVideoAd ad = new TTRewardVideoAd(slot.codeId);
            TTAdSdk.MAIN.post(() -> {
                listener.onRewardVideoAdLoad(ad);
                listener.onRewardVideoCached(ad);
            });
        }

        @Override
        public void loadDrawFeedAd(AdSlot slot, DrawFeedAdListener listener) {
            List<TTDrawFeedAd> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, slot.adCount); i++) {
                ads.add(new TTDrawFeedAd(context, slot));
            }
            TTAdSdk.MAIN.post(() -> listener.onDrawFeedAdLoad(ads));
        }

        @Override
        public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
            TTFullScreenVideoAd ad = new TTFullScreenVideoAd(slot.codeId);
            TTAdSdk.MAIN.post(() -> {
                listener.onFullScreenVideoAdLoad(ad);
                listener.onFullScreenVideoCached(ad);
            });
        }
    }
}
