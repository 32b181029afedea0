/*
 * Application object that sets up shared libraries at process start, tracks foreground and session
 * timing across activities, adds a close banner to third-party reward video screens, and wraps the
 * WeChat SDK for login and payment. onCreate stores the instance returned by get() and prepares
 * channel, timestamps, sound, dialogs, MMKV storage and teenager mode. It then pre-initialises
 * analytics and registers the WeChat API. The lifecycle callbacks keep HTMonitor.activityCount and
 * the stop times current, and onActivityStarted uses them to show SplashActivity after more than a
 * minute in the background. onActivityCreated tries addCloseView while HTMonitor.rewardAdShowing
 * is set.
 */
package com.ht.money;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.multidex.MultiDexApplication;

import com.baidu.mobads.sdk.api.MobRewardVideoActivity;
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Portrait_Activity;
import com.gyf.immersionbar.ImmersionBar;
import com.ht.money.api.OrderApi;
import com.ht.money.config.AdConfigHolder;
import com.ht.money.config.HTMonitor;
import com.ht.money.manager.RewardAdManager;
import com.ht.money.sound.SoundPlayer;
import com.ht.money.teenager.TeenagerModeManager;
import com.ht.money.utils.HTLog;
import com.ht.money.utils.MMKVUtils;
import com.ht.money.utils.ROMUtils;
import com.ht.money.utils.ScreenUtil;
import com.ht.money.utils.StatusBarUtils;
import com.ht.money.utils.ToastUtil;
import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.style.IOSStyle;
import com.kongzue.dialogx.util.TextInfo;
import com.kwad.sdk.api.proxy.app.FeedDownloadActivity;
import com.kwad.sdk.api.proxy.app.KsRewardVideoActivity;
import com.qq.e.ads.PortraitADActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.UMConfigure;

import java.lang.ref.WeakReference;

public class HTApplication extends MultiDexApplication implements Application.ActivityLifecycleCallbacks {
    private static final String TAG = "HT_AD_" + HTApplication.class.getSimpleName();
    public static HTApplication mApp;
    private static IWXAPI api;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // mApp is set first because get() returns it, and EntryActivity passes get() to the ad and
        // content SDKs.
        mApp = this;
        AdConfigHolder.setSpiltChannel(this);
        // Both clocks start at process start: appStopTimeMillis makes the first onActivityStarted
        // see a gap near zero, so no splash is shown, and durationStartTime marks the start of the
        // accumulated duration.
        HTMonitor.appStopTimeMillis = System.currentTimeMillis();
        HTMonitor.durationStartTime = System.currentTimeMillis();
        SoundPlayer.getInstance().init();
        DialogX.globalStyle = new IOSStyle();
        DialogX.buttonTextInfo = new TextInfo().setFontColor(ContextCompat.getColor(this, R.color.black));
        DialogX.init(this);
        // MMKV is initialised before any activity is created, so EntryActivity's consent check can
        // read stored values.
        MMKVUtils.init(this);
        TeenagerModeManager.getInstance().init(this);
        registerActivityLifecycleCallbacks(this);
        // This is only a pre-init; UMConfigure.init runs later in EntryActivity.init, after
        // consent.
        UMConfigure.preInit(mApp.getApplicationContext(), "YOUR_UMENG_APPKEY", AdConfigHolder.umengChannel);
        initWeiXin(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        api.unregisterApp();
        api = null;
    }

    public static HTApplication get() {
        return mApp;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
        if (HTMonitor.rewardAdShowing) {
            // Each activity created while the flag is set gets a banner attempt; addCloseView
            // filters by activity type.
            addCloseView(activity);
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // The check runs before the increment, so a count of 0 means the app is coming back from
        // the background. For example, stopped at t and started at t+61000 ms gives 61000 > 60000,
        // so the splash is shown; at t+30000 ms it is not.
        if (HTMonitor.activityCount.get() == 0 && System.currentTimeMillis() - HTMonitor.appStopTimeMillis > 60000) {
            SplashActivity.show(activity);
        }
        HTMonitor.activityCount.getAndIncrement();
        // Only activities whose local class name starts with "com.ht.money" take part;
        // durationStopTime > 0 skips the check until such an activity has stopped. For example,
        // 360000 ms away exceeds 300000, so durationStartTime restarts.
        if (activity.getLocalClassName().startsWith("com.ht.money") && HTMonitor.durationStopTime > 0 && System.currentTimeMillis() - HTMonitor.durationStopTime > 5 * 60 * 1000) {
            HTLog.d("离开游戏时间过长，重新计算累计时长");
            HTMonitor.durationStartTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // The decrement comes first; reaching 0 means no activity is started, and that moment
        // becomes the background start read by onActivityStarted.
        HTMonitor.activityCount.getAndDecrement();
        if (HTMonitor.activityCount.get() == 0) {
            HTMonitor.appStopTimeMillis = System.currentTimeMillis();
        }
        if (activity.getLocalClassName().startsWith("com.ht.money")) {
            HTMonitor.durationStopTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {

    }


    private boolean addCloseView(Activity activity) {
        // false means no banner was attempted; true means the activity type matched, even when an
        // existing banner made adding unnecessary.
        if (!RewardAdManager.getInstance().canAddCloseView()) {
            return false;
        }
        boolean isPortraitAD = activity instanceof PortraitADActivity;
        boolean isStubPortraitActivity = activity instanceof Stub_Standard_Portrait_Activity;
        boolean isKsAdActivity = activity instanceof KsRewardVideoActivity || activity instanceof FeedDownloadActivity;
        boolean isMobActivity = activity instanceof MobRewardVideoActivity;
        if (!isPortraitAD && !isStubPortraitActivity && !isKsAdActivity && !isMobActivity) {
            return false;
        }
        // Ks ad screens are switched to dark status bar mode before the banner is placed.
        if (isKsAdActivity) {
            StatusBarUtils.setDarkMode(activity);
        }
        int marginTop = 0;
        // Top margin is 5dp for PortraitADActivity. Ks screens where neither ROMUtils.isOppo nor
        // isVivo is true use the status bar height, or 30dp when that height is 0 or less. All
        // other screens keep 0.
        if (isPortraitAD) {
            marginTop = ScreenUtil.dip2px(5);
        } else if (isKsAdActivity && !ROMUtils.isOppo() && !ROMUtils.isVivo()) {
            marginTop = ImmersionBar.getStatusBarHeight(activity);
            if (marginTop <= 0) {
                marginTop = ScreenUtil.dip2px(30);
            }
        }
        View decorView = activity.getWindow().getDecorView();
        View closeContentView = activity.findViewById(R.id.fl_close_content_tg_ad);
        // When the activity already has a view with id fl_close_content_tg_ad, nothing is inflated
        // and the method still returns true.
        if (closeContentView == null && decorView instanceof ViewGroup) {
            View flagView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.rewarded_video_flag, null);
            flagView.findViewById(R.id.force_close_ad).setOnClickListener(new AdCloseClickListener(activity));
            // The banner is 200dp wide and pinned top-right; its height is 102dp on Portrait and
            // Mob screens and 62dp otherwise.
            FrameLayout.LayoutParams flagLayoutParams = new FrameLayout.LayoutParams(ScreenUtil.dip2px(200), ViewGroup.LayoutParams.WRAP_CONTENT);
            if (isPortraitAD || isMobActivity) {
                flagLayoutParams.height = ScreenUtil.dip2px(102);
            } else {
                flagLayoutParams.height = ScreenUtil.dip2px(62);
            }
            flagLayoutParams.gravity = Gravity.RIGHT | Gravity.TOP;
            flagLayoutParams.topMargin = marginTop;
            TextView flagTextView = flagView.findViewById(R.id.force_close_ad_float_tips);
            if (flagTextView != null) {
                // The tip text follows RewardAdManager.isCanSkip, so skippable and non-skippable
                // ads get different wording.
                if (!RewardAdManager.getInstance().isCanSkip()) {
                    flagTextView.setText(Html.fromHtml("观看完整视频<br/>既可<span style='color:#FFFF00'>领取奖励</span>"));
                } else {
                    flagTextView.setText(Html.fromHtml("10秒后关闭<br/>既可<span style='color:#FFFF00'>领取奖励</span>"));
                }
            }
            ((ViewGroup) decorView).addView(flagView, flagLayoutParams);
            // RewardAdManager is told which activity received the banner.
            RewardAdManager.getInstance().updateCloseViewAdded(activity);
        }
        return true;
    }

    public static class AdCloseClickListener implements View.OnClickListener {
        /**
         * The ad activity is held weakly, so the banner's listener does not keep a finished screen
         * in memory.
         */
        private WeakReference<Activity> weakReference;

        public AdCloseClickListener(Activity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onClick(View view) {
            // The ad screen finishes first, and then RewardAdManager is told the reward ad was
            // closed.
            weakReference.get().finish();
            RewardAdManager.getInstance().closeRewardAd();
        }
    }

    private void initWeiXin(Context context) {
        //注册微信 API
        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    public void loginWeixin() {
        // Without the WeChat client installed, a toast is shown and no request is sent.
        if (!api.isWXAppInstalled()) {
            ToastUtil.show(getApplicationContext(), "您还未安装微信客户端！");
            return;
        }
        final SendAuth.Req req = new SendAuth.Req();
        // The snsapi_userinfo scope asks for user-info authorisation; WeChat echoes state back in
        // the auth response.
        req.scope = "snsapi_userinfo";
        req.state = "app_wechat";
        api.sendReq(req);
    }

    public void payByWeixin(OrderApi.OrderPrepay prepay) {
        // Prepay id, nonce, timestamp and signature come from the server's order; appId, partnerId
        // and the fixed "Sign=WXPay" package value are set here.
        PayReq payReq = new PayReq();
        payReq.appId = "YOUR_WECHAT_APP_ID";
        payReq.partnerId = "YOUR_WECHAT_PARTNER_ID";
        payReq.prepayId = prepay.prepayId;
        payReq.packageValue = "Sign=WXPay";
        payReq.nonceStr = prepay.nonceStr;
        payReq.timeStamp = prepay.timestamp;
        payReq.sign = prepay.signature;

        api.sendReq(payReq);
    }
}
