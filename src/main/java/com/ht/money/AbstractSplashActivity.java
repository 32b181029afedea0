/*
 * Base for a splash screen that loads a splash ad into a container and then forwards to
 * MainActivity once the ad closes, fails or has nothing ready. A subclass must call initLayout
 * before loadSplashAd, because the load reads the container's layout params and delayed jumps are
 * posted on the container. The needJump flag, flipped by onPause and onResume, postpones the
 * forward while the activity is in the background so that it happens on return. Ad show, click and
 * close events are sent to HTStat.
 */
package com.ht.money;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.ht.money.constants.AdEnums;
import com.ht.money.stat.HTAdInfo;
import com.ht.money.stat.HTStat;
import com.ht.money.utils.HTLog;
import com.ht.money.utils.ScreenUtil;

public abstract class AbstractSplashActivity extends BaseActivity implements
        TTAdNative.CSJSplashAdListener, CSJSplashAd.SplashAdListener {
    /**
     * Passed to loadSplashAd as the load timeout.
     */
    protected static final int SPLASH_TIMEOUT = 5000;
    private static final String TAG = "HT_AD_" + AbstractSplashActivity.class.getSimpleName();

    protected CSJSplashAd splashAd;
    protected FrameLayout mSplashContainer;
    protected ViewGroup mLogo;
    /**
     * False until the first onResume and after each onPause. jumpToMainActivity forwards only when
     * this is true; otherwise it just sets it so that the next onResume forwards.
     */
    protected boolean needJump;
    protected String adUnitId = "YOUR_SPLASH_CODE_ID";
    protected int orientation;
    protected boolean mLoadAndShow = true; // 加载后是否展示
    protected ViewGroup.LayoutParams layoutParams;
    protected ViewGroup.LayoutParams logoParams;
    protected boolean loading = false;// 正在加载
    protected boolean showing = false;// 正在展示
    // The delayed jump, kept so that onDestroy can remove it when the user leaves first.
    private final Runnable delayedJump = this::jump;

    // 加载广告成功的回调
    @Override
    public void onSplashLoadSuccess(CSJSplashAd ad) {
        this.loading = false;
        splashAd = ad;
        splashAd.setSplashAdListener(this);
        // 若无缓存，则进入 App 首页
        if (!splashAd.getMediationManager().isReady()) {
            // With no ready ad there is nothing to show, so the screen forwards after the
            // one-second delay.
            jumpToMainActivity(true);
            return;
        }
        // When loaded with show false, the ad is kept in splashAd so the subclass can call showAd
        // later.
        if (this.mLoadAndShow) {
            // 展示广告
            this.showAd();
        }
    }

    @Override
    public void onSplashLoadFail(CSJAdError error) {
        this.loading = false;
        HTLog.d(TAG, "onSplashLoadFail: " + error.getMsg());
        // With show false, a failure leaves the activity in place and the subclass decides where
        // to go.
        if (this.mLoadAndShow) {
            jumpToMainActivity(true);
        }
    }

    @Override
    public void onSplashRenderSuccess(CSJSplashAd ad) {
    }

    @Override
    public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
        HTLog.d(TAG, "onSplashRenderFail");
        if (this.mLoadAndShow) {
            jumpToMainActivity(true);
        }
    }

    @Override
    public void onSplashAdShow(CSJSplashAd ad) {
        HTStat.getInstance().adShow(AdEnums.AdType.SPLASH, adUnitId, new HTAdInfo(ad.getMediationManager()));
    }

    @Override
    public void onSplashAdClick(CSJSplashAd ad) {
        HTStat.getInstance().adClick(AdEnums.AdType.SPLASH, adUnitId, new HTAdInfo(ad.getMediationManager()));
    }

    @Override
    public void onSplashAdClose(CSJSplashAd ad, int closeType) {
        HTLog.d(TAG, "onSplashAdClose");
        // closeType传1说明用户点击跳过按钮
        HTStat.getInstance().adShowEnd(
                AdEnums.AdType.SPLASH,
                adUnitId,
                closeType == 1 ? AdEnums.AdShowResult.skip : AdEnums.AdShowResult.success,
                new HTAdInfo(ad.getMediationManager())
        );
        // 开屏广告关闭
        jumpToMainActivity(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume needJump is false, so nothing happens and it becomes true. If an ad
        // click left the app, onPause set it false, the close callback then only set it true, and
        // this resume performs the deferred forward.
        if (needJump) {
            jumpToMainActivity(false);
        }
        needJump = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        needJump = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the posted jump stops it from starting MainActivity after this activity is
        // destroyed.
        if (mSplashContainer != null) {
            mSplashContainer.removeCallbacks(delayedJump);
        }
        if (splashAd != null) {
            if (splashAd.getMediationManager() != null) {
                splashAd.getMediationManager().destroy();
            }
        }
    }

    protected void initLayout() {
        // 渲染广告的容器
        mSplashContainer = findViewById(R.id.splash_container);
        // 渲染 logo
        mLogo = findViewById(R.id.splash_logo);
        layoutParams = mSplashContainer.getLayoutParams();
        logoParams = mLogo.getLayoutParams();
        // 获取可用屏幕宽高
        int width = ScreenUtil.getScreenRealWidth(this);
        int height = ScreenUtil.getScreenRealHeight(this);
        layoutParams.width = width;
        // The ad container takes 85% of the real screen height and the logo takes 15%; on a 2400
        // px screen that is 2040 and 360.
        layoutParams.height = (int) (height * 0.85);
        logoParams.height = (int) (height * 0.15);
    }

    /**
     * 加载启动图
     */
    protected void loadSplashAd() {
        loadSplashAd(true);
    }

    /**
     * 加载启动图
     *
     * @param show 加载后是否展示
     */
    protected void loadSplashAd(boolean show) {
        // Requests an image sized to the container width and height set by initLayout. loading
        // stays true until a load callback clears it.
        this.mLoadAndShow = show;
        // 创建 TTAdNative 对象
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);
        // 创建广告请求参数 AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adUnitId)
                .setImageAcceptedSize(layoutParams.width, layoutParams.height)
                .build();
        // 设置广告事件监听，加载广告
        mTTAdNative.loadSplashAd(adSlot, this, SPLASH_TIMEOUT);
        this.loading = true;
    }

    /**
     * 跳转首页
     *
     * @param delay 是否延迟跳转
     */
    protected void jumpToMainActivity(boolean delay) {
        if (!needJump) {
            needJump = true;
            return;
        }
        // A delay posts delayedJump on the container for 1000 ms, and onDestroy removes it if the
        // activity ends first.
        if (delay) {
            mSplashContainer.postDelayed(delayedJump, 1000);
        } else {
            jump();
        }
    }

    /**
     * With no transition animation the switch to MainActivity is immediate, and finish keeps the
     * splash off the back stack.
     */
    protected void jump() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        overridePendingTransition(0, 0);
        finish();
    }

    protected void showAd() {
        // The showing flag stops a second call from adding the ad view again. The container is
        // cleared before the splash view is added.
        if (!this.showing) {
            this.showing = true;
            View view = splashAd.getSplashView();
            mSplashContainer.removeAllViews();
            mSplashContainer.addView(view);
        }
    }

}
