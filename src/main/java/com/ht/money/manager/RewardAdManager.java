/*
 * Manages rewarded video ads: it loads them through the ad SDK, shows them on request, handles the
 * close and reports the reward result to a RewardCallback. init builds the loader and listeners
 * and starts a first load. showRewardAd decides whether this watch may be skipped, then either
 * shows a ready ad or shows a loading toast and loads with loadAndShow set. The interaction
 * listener updates shared HTMonitor counters, sends show and click stats and requests the next ad
 * on each show. closeRewardAd handles each shown ad once, removes the floating close view, and may
 * chain a configured follow-up ad before the callback runs.
 */
package com.ht.money.manager;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.google.gson.Gson;
import com.ht.money.R;
import com.ht.money.config.AdConfigHolder;
import com.ht.money.config.HTMonitor;
import com.ht.money.constants.AdEnums;
import com.ht.money.manager.callback.AdCallback;
import com.ht.money.stat.HTAdInfo;
import com.ht.money.stat.HTStat;
import com.ht.money.utils.HTLog;
import com.ht.money.utils.MMKVUtils;
import com.ht.money.utils.NumberUtils;
import com.ht.money.utils.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class RewardAdManager {
    private static final String TAG = "HT_AD_" + "RewardAdManager";
    /**
     * Activity registered by updateCloseViewAdded that holds the floating views. It is held weakly
     * so the manager does not keep it alive.
     */
    private WeakReference<Activity> weakReference;
    private TTAdNative adNativeLoader;
    private TTRewardVideoAd rewardVideoAd;
    private TTAdNative.RewardVideoAdListener rewardVideoAdListener;
    private TTRewardVideoAd.RewardAdInteractionListener rewardAdInteractionListener;
    private boolean loading = false;
    private long lastLoadTime;
    /**
     * closed marks that the current ad's close was handled. loadAndShow makes the next cached ad
     * show at once. canSkip is decided anew on each showRewardAd.
     */
    private boolean closed, loadAndShow, canSkip = false;
    private Toast toast;
    private HTAdInfo adInfo;
    private final static RewardAdManager singleton = new RewardAdManager();
    private boolean closeViewAdded;

    private RewardAdManager() {}

    public static RewardAdManager getInstance() {
        return singleton;
    }

    public void init(final Activity activity) {
        adNativeLoader = TTAdSdk.getAdManager().createAdNative(activity);

        rewardVideoAdListener = new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                HTLog.d(TAG, "reward ad load error, code=" + i + ", msg=" + s);
                loading = false;
                // The pending loading toast is cancelled before the failure message is shown on
                // the init Activity.
                if (toast != null) {
                    toast.cancel();
                }
                ToastUtil.show(activity, "视频加载失败，请重新获取");
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {}

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                rewardVideoAd = ttRewardVideoAd;
                // The interaction listener is attached to each newly cached ad so its events reach
                // this manager.
                rewardVideoAd.setRewardAdInteractionListener(rewardAdInteractionListener);
                HTLog.d(TAG, "onRewardVideoCached");
                loading = false;
                if (toast != null) {
                    toast.cancel();
                }
                // Set by load(true), or by a show request while loading. The ad is shown on the init
                // Activity as soon as it is cached.
                if (loadAndShow) {
                    rewardVideoAd.showRewardVideoAd(activity);
                }
            }

            @Override
            public void onRewardVideoCached() {}
        };
        rewardAdInteractionListener = new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                // Resets closed so closeRewardAd handles this ad. Setting closeViewAdded makes
                // canAddCloseView return false while the ad is up.
                closed = false;
                closeViewAdded = true;
                adInfo = new HTAdInfo(rewardVideoAd.getMediationManager());
                // Incremented here and decremented in closeRewardAd, so the count tracks rewarded
                // ads currently on screen.
                HTMonitor.activeAdCount.getAndIncrement();
                HTMonitor.rewardShowTime++;
                HTStat.getInstance().adShow(AdEnums.AdType.REWARD_VIDEO, "YOUR_REWARD_AD_CODE_ID", adInfo);
                // Requests the next ad and clears loadAndShow, so that ad is only cached, not
                // shown.
                load(false);
            }
            @Override
            public void onAdVideoBarClick() {
                HTStat.getInstance().adClick(AdEnums.AdType.REWARD_VIDEO, "YOUR_REWARD_AD_CODE_ID", adInfo);
            }

            @Override
            public void onAdClose() {
                // closeRewardAd is public and guarded by closed, so a second call for the same ad
                // only clears rewardAdShowing.
                closeRewardAd();
            }

            @Override
            public void onVideoError() {
                HTLog.d(TAG, "onVideoError");
                // Rebuilds adInfo from the current ad's mediation manager after a playback error.
                adInfo = new HTAdInfo(rewardVideoAd.getMediationManager());
            }

            @Override
            public void onVideoComplete() {}

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {

            }

            @Override
            public void onRewardArrived(boolean rewardVerify, int rewardType, Bundle rewardBundle) {
                HTLog.d(TAG, "reward res: " + rewardVerify + ", code=" + rewardType);
                // Stores the SDK's verify result on the adInfo built in onAdShow. If the
                // registered Activity has the tip view, its text changes to show the reward.
                adInfo.rewarded = rewardVerify;
                if (weakReference != null && weakReference.get() != null) {
                    TextView textView = weakReference.get().findViewById(R.id.force_close_ad_float_tips);
                    if (textView != null) {
                        textView.setText(Html.fromHtml("观看完成<br/><span style='color:#FFFF00'>已获得奖励</span>"));
                    }
                }
            }

            @Override
            public void onSkippedVideo() {}
        };

        load(false);
    }

    public void showRewardAd(final Activity activity, boolean forceShow, RewardCallback callback) {
        // Logs the caller's stack trace for each show request.
        HTLog.d(TAG, Log.getStackTraceString(new Throwable()));
        HTMonitor.rewardAdShowing = true;
        // watchCount is the count after this increment. Watches 1 to 3 are always skippable. Later
        // ones are skippable only when the draw from 1 to 10 returns 1.
        int watchCount = MMKVUtils.updateAdWatchCount();
        this.callback = callback;
        // Drops the previous Activity; a new one comes only through updateCloseViewAdded.
        if (weakReference != null) {
            weakReference.clear();
            weakReference = null;
        }
        if (forceShow) {
            // A forced show is always skippable, whatever the watch count.
            canSkip = true;
        } else {
            if (watchCount <= 3) {
                canSkip = true;
            } else {
                canSkip = NumberUtils.random(1, 10) == 1;
            }
        }

        // A toast is shown and the in-flight ad is marked to show once it is cached.
        if (isLoading()) {
            showLoadingToast(activity);
            loadAndShow = true;
            return;
        }
        // A ready ad shows on the given Activity. Otherwise load(true) makes the ad show by itself
        // once cached.
        if (rewardVideoAd != null && rewardVideoAd.getMediationManager().isReady()) {
            rewardVideoAd.showRewardVideoAd(activity);
        } else {
            showLoadingToast(activity);
            load(true);
        }
    }

    /**
     * Records the Activity that holds the floating close view, so closeRewardAd and
     * onRewardArrived can find their views through it.
     */
    public void updateCloseViewAdded(Activity activity) {
        closeViewAdded = true;
        weakReference = new WeakReference<>(activity);
    }

    public void closeRewardAd() {
        HTMonitor.rewardAdShowing = false;
        if (!closed) {
            closed = true;
            closeViewAdded = false;
            HTMonitor.activeAdCount.getAndDecrement();
            HTMonitor.adLastShowTime = System.currentTimeMillis();
            // A skippable watch counts as rewarded even when the SDK did not verify the reward.
            if (!adInfo.rewarded && isCanSkip()) {
                adInfo.rewarded = true;
            }
            // 移除强制关闭悬浮窗
            if (weakReference != null && weakReference.get() != null) {
                View view = weakReference.get().findViewById(R.id.fl_close_content_tg_ad);
                if (view != null) {
                    ((ViewGroup) weakReference.get().getWindow().getDecorView()).removeView(view);
                }
                weakReference.clear();
            }
            weakReference = null;
            // With an interval of 3, the sixth shown ad gives 6 % 3 == 0 and tries a follow-up ad,
            // while the seventh does not. A zero or negative interval turns this off.
            if (AdConfigHolder.extraConfig.adAfterRewardInterval > 0 && HTMonitor.rewardShowTime > 0
                    && HTMonitor.rewardShowTime % AdConfigHolder.extraConfig.adAfterRewardInterval == 0) {
                // The same random draw feeds both the ready check and the show, so both see the
                // same selection.
                final int random = NumberUtils.random(1, 100);
                if (AdManager.isComplexAdReady(AdConfigHolder.extraConfig.afterRewardAdType, random)) {
                    // The reward callback waits until the follow-up ad closes. Nulling it
                    // afterwards means it fires at most once.
                    AdManager.showComplexAd(AdConfigHolder.extraConfig.afterRewardAdType, random, new AdCallback() {
                        @Override
                        public void onClosed() {
                            if (callback != null) {
                                callback.onClosed(adInfo);
                            }
                            callback = null;
                        }
                    });
                } else {
                    // No follow-up ad is ready, so the callback runs at once.
                    if (callback != null) {
                        callback.onClosed(adInfo);
                    }
                    callback = null;
                }
            } else {
                if (callback != null) {
                    callback.onClosed(adInfo);
                }
                callback = null;
            }
        }

    }

    /**
     * A close view may be added only while a show request is pending and none was added for the
     * current ad.
     */
    public boolean canAddCloseView() {
        return callback != null && !closeViewAdded;
    }

    public boolean isCanSkip() {
        return canSkip;
    }

    private void load(boolean show) {
        // loadAndShow is set before the loading check, so a show request during an in-flight load
        // still makes that ad show when cached.
        this.loadAndShow = show;
        if (isLoading()) {
            return;
        }
        loading = true;
        lastLoadTime = System.currentTimeMillis();
        AdSlot.Builder builder = new AdSlot.Builder();
        builder.setCodeId("YOUR_REWARD_AD_CODE_ID");
        builder.setOrientation(TTAdConstant.VERTICAL);
        MediationAdSlot.Builder mediationBuilder = new MediationAdSlot.Builder();
        // For a logged-in user with a positive id, the id goes on the slot and a JSON object
        // {"login":true} is passed as a mediation extra.
        if (MMKVUtils.isLogin()) {
            Long id = MMKVUtils.getUserInfo().id;
            if (id != null && id > 0) {
                builder.setUserID(id.toString());
                Map<String, Object> rewardMap = new HashMap<>();
                rewardMap.put("login", true);
                mediationBuilder.setExtraObject("gromoreExtra", new Gson().toJson(rewardMap));
            }
        }
        builder.setMediationAdSlot(mediationBuilder.build());
        adNativeLoader.loadRewardVideoAd(builder.build(), rewardVideoAdListener);
    }

    private boolean isLoading() {
        // The window is 5 seconds: a load started at 0 ms counts as loading at 4,000 ms but not at
        // 6,000 ms, when a new request may begin.
        return loading && System.currentTimeMillis() - lastLoadTime <= 5 * 1000;
    }

    private RewardCallback callback;
    public interface RewardCallback {
        void onClosed(HTAdInfo adInfo);
    }

    private void showLoadingToast(Activity context) {
        // Inflates a custom layout for a long, centred toast. It is kept in the toast field so the
        // cache or error callbacks can cancel it.
        View contentView = LayoutInflater.from(context).inflate(R.layout.reward_video_toast, null);

        Toast toast = new Toast(context);
        toast.setView(contentView);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
        this.toast = toast;
    }
}
