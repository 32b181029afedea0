/*
 * Keeps one preloaded express draw-feed ad. init sizes the ad slot to the screen width at 9:16,
 * creates the SDK loader and its result listener, and starts the first load. The listener keeps
 * only the first express ad it receives. isReady reports whether such an ad is held and starts a
 * load when none is. show renders the held ad into the given container and immediately requests
 * the next one. The loading flag and lastLoadTime together throttle requests, so only one load
 * runs at a time unless the previous one is older than 15 seconds.
 */
package com.ht.money.manager;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.ht.money.constants.AdEnums;
import com.ht.money.stat.HTAdInfo;
import com.ht.money.stat.HTStat;
import com.ht.money.utils.HTLog;
import com.ht.money.utils.ScreenUtil;
import com.ht.money.utils.UIUtils;

import java.util.List;

public class DrawFeedManager {

    private static final String TAG = "HT_AD_" + DrawFeedManager.class.getSimpleName();

    private static final DrawFeedManager singleton = new DrawFeedManager();

    private TTAdNative adNativeLoader;
    private TTAdNative.DrawFeedAdListener drawFeedAdListener;
    /**
     * The ad that show will render. It is replaced on each successful express load and cleared
     * only by destroy.
     */
    private TTDrawFeedAd mTTFeedAd;
    private int width;
    private int height;
    private boolean loading;
    private long lastLoadTime;

    private boolean showed;
    private DrawFeedCallback callback;

    private DrawFeedManager() {

    }

    public static DrawFeedManager getInstance() {
        return singleton;
    }

    public interface DrawFeedCallback {
        void onRenderFail();
    }

    /**
     * Must run before load, isReady or show, because those calls use adNativeLoader, which this
     * method creates.
     */
    public void init(Activity activity) {
        width = ScreenUtil.getScreenWidthPixels(activity);
        // A 1080-pixel-wide screen gives 1080 * 16 / 9.0 = 1920, so the slot asks for 1080 by
        // 1920.
        height = (int) (width * 16 / 9.0);
        adNativeLoader = TTAdSdk.getAdManager().createAdNative(activity);
        drawFeedAdListener = new TTAdNative.DrawFeedAdListener() {
            @Override
            public void onError(int errCode, String errMsg) {
                HTLog.d(TAG, "draw load fail, errCode: " + errCode + ", errMsg: " + errMsg);
                // Clearing the flag lets the next isReady call retry at once, without waiting out
                // the 15-second window.
                loading = false;
            }

            @Override
            public void onDrawFeedAdLoad(List<TTDrawFeedAd> list) {
                loading = false;
                // A null or empty list, or a non-express ad, leaves any previously held ad in
                // place.
                if (list != null && list.size() > 0 && list.get(0).getMediationManager() != null && list.get(0).getMediationManager().isExpress()) {
                    HTLog.d(TAG, "draw load success");
                    mTTFeedAd = list.get(0);
                } else {
                    HTLog.d(TAG, "draw load success, but list is null");
                }
            }
        };
        load();
    }

    /**
     * Requires a loaded ad, so check isReady first, since mTTFeedAd is used without a null check.
     * The held ad is rendered, then load starts fetching the next one at once; the render
     * callbacks keep to the ad rendered here, even once that load has replaced the held one.
     */
    public void show(FrameLayout drawContainer, DrawFeedCallback callback) {
        // The render listener below calls the callback parameter, which shadows this field.
        this.callback = callback;
        final TTDrawFeedAd ad = mTTFeedAd;
        ad.setExpressRenderListener(new MediationExpressRenderListener() {

            @Override
            public void onRenderFail(View view, String msg, int code) {
                HTLog.d(TAG, "feed express render fail, errCode: " + code + ", errMsg: " + msg);
                callback.onRenderFail();
            }

            @Override
            public void onAdClick() {
                HTLog.d(TAG, "feed express click");
            }

            @Override
            public void onAdShow() {
                HTLog.d(TAG, "feed express show");
                HTStat.getInstance().adShow(AdEnums.AdType.DRAW, "YOUR_DRAW_CODE_ID", new HTAdInfo(ad.getMediationManager()));
            }

            @Override
            public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                if (ad != null) {
                    View adView = ad.getAdView();
                    if (adView != null) {
                        // The ad view may still sit in an earlier container. It is detached first
                        // because adding a view that already has a parent throws.
                        adView.setTag("com_ht_money_draw_feed_tag");
                        UIUtils.removeFromParent(adView);
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                        );
                        // The ad is anchored bottom-centre at its own rendered size.
                        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                        drawContainer.addView(adView, layoutParams);
                        return;
                    }
                }
                // A successful render that yields no ad view is reported to the caller as a render
                // failure.
                HTLog.d(TAG, "feed express render fail onRenderSuccess");
                callback.onRenderFail();
            }
        });
        ad.render();
        // The next request starts right after render; the listener above stays tied to the ad
        // captured in the local variable.
        load();
    }

    public boolean isReady() {
        boolean ready = mTTFeedAd != null && mTTFeedAd.getMediationManager() != null && mTTFeedAd.getMediationManager().isExpress();
        // A read-only looking check with a side effect: if no usable ad is held and no recent load
        // is running, it starts one.
        if (!ready && !isLoading()) {
            load();
        }
        return ready;
    }

    public void destroy() {
        if (mTTFeedAd != null) {
            mTTFeedAd.destroy();
            mTTFeedAd = null;
        }
    }

    public void load() {
        if (isLoading()) {
            return;
        }
        loading = true;
        lastLoadTime = System.currentTimeMillis();
        // Requests a single ad at the width and height computed in init.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_DRAW_CODE_ID")
                .setImageAcceptedSize(width, height)
                .setAdCount(1)
                .setMediationAdSlot(new MediationAdSlot.Builder().build())
                .build();
        adNativeLoader.loadDrawFeedAd(adSlot, drawFeedAdListener);
    }

    private boolean isLoading() {
        // A load counts as in flight for at most 15000 ms. A load started at time t stops blocking
        // new loads at t + 15001 even if no callback arrived.
        return loading && System.currentTimeMillis() - lastLoadTime <= 15000L;
    }
}
