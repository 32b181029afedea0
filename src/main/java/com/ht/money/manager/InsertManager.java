/*
 * Keeps one cached full-screen video ad, loads it through the ad SDK and shows it on the stored
 * Activity. init must run before show, isReady or any load, because it creates adNativeLoader and
 * both listeners and then starts the first load. When the ad is cached, the load listener stores
 * it and attaches the interaction listener. Each show and close of the ad then asks for another
 * ad. The loading flag and lastLoadTime together stop loads from overlapping, but the guard lapses
 * after 15 seconds. mContext is set by updateContext and cleared by clearContext or destroy.
 */
package com.ht.money.manager;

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
import com.ht.money.utils.ActivityUtil;
import com.ht.money.utils.HTLog;

public class InsertManager {
    private static final String TAG = "HT_AD_" + "DrawFeedManager";
    private Activity mContext;
    private TTAdNative adNativeLoader;
    private TTFullScreenVideoAd ad;
    private boolean loading;
    private TTAdNative.FullScreenVideoAdListener adListener;
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener adInteractionListener;
    private long lastLoadTime;
    private AdCallback mCallback;
    /**
     * Eager singleton, so every caller shares the same ad, flags and context.
     */
    private final static InsertManager singleton = new InsertManager();

    private InsertManager(){}

    public static InsertManager getInstance() {
        return singleton;
    }

    /**
     * The callback is stored for onAdClose. If no ready ad exists, nothing is shown and the
     * callback waits for a later close.
     */
    public void show(AdCallback callback) {
        HTLog.d(TAG, "showInsert ad");
        mCallback = callback;
        if (ad != null && ad.getMediationManager().isReady()) {
            ad.showFullScreenVideoAd(mContext);
        }
    }

    public void show() {
        show(null);
    }

    /**
     * 更新上下文
     *
     * @param context Activity
     */
    public void updateContext(Activity context) {
        mContext = context;
    }

    public void clearContext() {
        HTLog.d(TAG, "clearContext");
        mContext = null;
    }

    /**
     * 是否准备好了
     *
     * @return boolean
     */
    public boolean isReady() {
        // Readiness also needs a usable Activity. As a side effect, a load starts when the ad is
        // not ready and no load is in flight.
        boolean isReady = ad != null && ad.getMediationManager().isReady() && ActivityUtil.isAvailable(mContext);
        if (!isReady && !isLoading()) {
            load();
        }
        return isReady;
    }

    public void init(Activity context) {
        adNativeLoader = TTAdSdk.getAdManager().createAdNative(context);
        adListener = new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                HTLog.d(TAG, "insert ad load error, code=" + code + ", msg=" + message);
                // Clearing the flag lets the next isReady call retry at once instead of waiting
                // out the 15-second window.
                loading = false;
            }

            @Override
            public void onFullScreenVideoCached() {
                HTLog.d(TAG, "insert ad loaded");
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                ad = ttFullScreenVideoAd;
                //设置广告互动监听回调
                ad.setFullScreenVideoAdInteractionListener(adInteractionListener);
                loading = false;
            }
        };
        adInteractionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

            @Override
            public void onAdShow() {
                HTAdInfo adInfo = new HTAdInfo(ad.getMediationManager());
                HTStat.getInstance().adShow(AdEnums.AdType.INSERT, "YOUR_INSERT_AD_CODE_ID", adInfo);
                // Asks for the next ad. load returns early while the current ad still reports
                // ready.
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
                // After a close, a new ad is requested so the next show has one ready.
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
        // Only the ad's mediation resources are released. The loader and listeners stay, so a
        // later load still works.
        if (ad != null && ad.getMediationManager() != null) {
            ad.getMediationManager().destroy();
            ad = null;
        }
        mContext = null;
    }

    private void load() {
        // Skips loading when a request is in flight or the current ad is still usable.
        if (isLoading()) {
            return;
        }
        if (ad != null && ad.getMediationManager().isReady()) {
            return;
        }
        loading = true;
        lastLoadTime = System.currentTimeMillis();
        AdSlot.Builder builder = new AdSlot.Builder();
        builder.setCodeId("YOUR_INSERT_AD_CODE_ID");

        builder.setOrientation(TTAdConstant.VERTICAL);//必填参数，期望视频的播放方向：TTAdConstant.HORIZONTAL或TTAdConstant.VERTICAL
        MediationAdSlot.Builder mediationBuilder = new MediationAdSlot.Builder();
        mediationBuilder.setBidNotify(true);
        builder.setMediationAdSlot(mediationBuilder.build());
        adNativeLoader.loadFullScreenVideoAd(builder.build(), adListener);
    }

    private boolean isLoading() {
        // For a load started at time 0, a check at 10,000 ms returns true and one at 15,001 ms
        // returns false even if no callback came, so a stalled request gets retried.
        return loading && System.currentTimeMillis() - lastLoadTime <= 15 * 1000;
    }
}
