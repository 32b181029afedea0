/*
 * Keeps one cached full-screen video ad, shown in portrait. init stores the activity, creates the
 * SDK loader and both listeners, and starts a load. A loaded ad is kept only once its video is
 * cached, and it gets the shared interaction listener at that point. show plays the held ad on the
 * stored activity. The interaction listener records the show and starts preloading, and on close
 * it calls the caller's AdCallback and loads again. As in the draw-feed manager, the loading flag
 * with a 15-second window keeps requests from overlapping.
 */
package com.ht.money.manager;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.ht.money.constants.AdEnums;
import com.ht.money.manager.callback.AdCallback;
import com.ht.money.stat.HTAdInfo;
import com.ht.money.stat.HTStat;
import com.ht.money.utils.HTLog;

public class FullVideoManager {

    private static final String TAG = "HT_AD_" + DrawFeedManager.class.getSimpleName();

    private static final FullVideoManager singleton = new FullVideoManager();

    private TTAdNative adNativeLoader;
    private TTAdNative.FullScreenVideoAdListener adListener;
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener adInteractionListener;

    private TTFullScreenVideoAd ad;

    private boolean loading;
    private long lastLoadTime;

    /**
     * Set by every show call, even when no ad is played, so show() with no argument replaces any
     * earlier callback with null.
     */
    private AdCallback mCallback;

    private Activity activity;

    private FullVideoManager() {

    }

    public static FullVideoManager getInstance() {
        return singleton;
    }

    /**
     * Does nothing visible if no ready ad is held. The caller's callback then never fires, but it
     * still replaces the stored one.
     */
    public void show(AdCallback mCallback) {
        HTLog.d(TAG, "showFullVideo ad");
        this.mCallback = mCallback;
        if (ad != null && ad.getMediationManager().isReady()) {
            ad.showFullScreenVideoAd(activity);
        }
    }

    public void show() {
        show(null);
    }

    public boolean isReady() {
        // Checking readiness starts a load when no ready ad is held and no recent load is in
        // flight.
        boolean ready = ad != null && ad.getMediationManager().isReady();
        if (!ready && !isLoading()) {
            load();
        }
        return ready;
    }

    @SuppressLint("StaticFieldLeak")
    public void init(Activity activity) {
        this.activity = activity;
        adNativeLoader = TTAdSdk.getAdManager().createAdNative(activity);
        adListener = new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int errCode, String errMsg) {
                HTLog.d(TAG, "fullvideo ad load error, code=" + errCode + ", msg=" + errMsg);
                loading = false;
            }

            // The ad is ignored here and stored only in the cached callback below, so loading
            // stays set until caching, an error, or the 15-second timeout.
            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {

            }

            @Override
            public void onFullScreenVideoCached() {
                HTLog.d(TAG, "fullvideo ad loaded");
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                ad = ttFullScreenVideoAd;
                // Every newly cached ad gets the shared interaction listener, so show and close
                // events reach this manager.
                ad.setFullScreenVideoAdInteractionListener(adInteractionListener);
                loading = false;

            }
        };
        adInteractionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                // Reads the ad field at show time, before the preload below can replace it with a
                // newer ad.
                HTAdInfo info = new HTAdInfo(ad.getMediationManager());
                HTStat.getInstance().adShow(AdEnums.AdType.FULL_VIDEO, "YOUR_FULLVIDEO_CODE_ID", info);
                // 提前加载下一个全屏视频广告
                load();
            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onAdClose() {
                if (mCallback != null) {
                    mCallback.onClosed();
                }
                // Reloads after close; load returns early if a request is already in flight.
                load();
            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onSkippedVideo() {

            }
        };
        load();
    }

    public void destroy() {
        // Releases the held ad and the activity reference. The loading state is left as it is, so
        // a request still within its 15-second window keeps blocking new loads.
        if (ad != null && ad.getMediationManager() != null) {
            ad.getMediationManager().destroy();
            ad = null;
        }
        activity = null;
    }

    /**
     * 加载全屏视频广告
     */
    private void load() {
        if (isLoading()) {
            return;
        }
        // A held ad that is still ready makes a new request unnecessary, so isReady and onAdClose
        // can call load freely.
        if (ad != null && ad.getMediationManager().isReady()) {
            return;
        }
        loading = true;
        lastLoadTime = System.currentTimeMillis();
        // 竖屏
        AdSlot.Builder adBuilder = new AdSlot.Builder()
                .setCodeId("YOUR_FULLVIDEO_CODE_ID")
                .setOrientation(TTAdConstant.VERTICAL);

        MediationAdSlot.Builder mediationSlotBuilder = new MediationAdSlot.Builder();
        mediationSlotBuilder.setBidNotify(true);
        adBuilder.setMediationAdSlot(mediationSlotBuilder.build());
        adNativeLoader.loadFullScreenVideoAd(adBuilder.build(), adListener);
    }

    private boolean isLoading() {
        // Same 15000 ms in-flight window as the draw-feed manager: a stale load stops blocking
        // once it is older than that.
        return loading && System.currentTimeMillis() - lastLoadTime <= 15000L;
    }
}
