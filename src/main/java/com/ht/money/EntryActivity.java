/*
 * Launch screen that asks for privacy consent on first run, then starts the app's SDKs one after
 * another before moving on to the splash ad or the next screen. onCreate either shows the consent
 * dialog or calls init directly. init sets up analytics, config, networking and stats, then
 * initialises and starts the ad SDK. Once the ad SDK is ready, the splash ad begins loading and
 * remote config is fetched; when that fetch completes, the DJX or the DP content SDK starts,
 * chosen by AdConfigHolder.hideDrama. A successful start reaches initSuccess, while a failed start
 * reopens the entry dialog for a retry.
 */
package com.ht.money;

import android.os.Bundle;

import com.bytedance.sdk.djx.DJXSdk;
import com.bytedance.sdk.djx.DJXSdkConfig;
import com.bytedance.sdk.djx.IDJXPrivacyController;
import com.bytedance.sdk.djx.model.DJXError;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.dp.IDPPrivacyController;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;
import com.ht.money.api.ApiClient;
import com.ht.money.config.AdConfigHolder;
import com.ht.money.stat.HTStat;
import com.ht.money.utils.ActivityUtil;
import com.ht.money.utils.HTLog;
import com.ht.money.utils.MMKVUtils;
import com.ht.money.view.dialog.EntryPopupView;
import com.ht.money.widget.ResultCallback;
import com.lxj.xpopup.XPopup;
import com.umeng.commonsdk.UMConfigure;

public class EntryActivity extends AbstractSplashActivity {
    private static final String TAG = "HT_AD_" + EntryActivity.class.getSimpleName();
    private boolean newUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the task root runs startup; any other instance closes at once, so the SDK init
        // chain below does not run a second time in the same task.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        setContentView(R.layout.activity_splash);
        ActivityUtil.hideNavigationBar(this);
        initLayout();
        // newUser comes from stored consent: with no agreement saved, this is treated as a first
        // run, and init waits for the dialog callback. The flag is later passed to whichever
        // content SDK is built.
        if (!MMKVUtils.isAgreePrivacy()) {
            newUser = true;
            showEntryDialog(true);
        } else {
            newUser = false;
            init();
        }
    }

    @Override
    protected void initLayout() {
        super.initLayout();
    }

    /**
     * isPrivacy true is the first-run consent dialog; its callback stores agreement and runs the
     * full init. false is shown after a DJX/DP start failure, and its callback only retries
     * initDJX, so the ad SDK is not initialised again.
     */
    private void showEntryDialog(boolean isPrivacy) {
        if (isPrivacy) {
            new XPopup.Builder(this)
                    .asCustom(new EntryPopupView(this, true, new ResultCallback<Boolean>() {
                        @Override
                        public void callback(Boolean result) {
                            // Agreement is saved before init, so the next launch takes the else
                            // branch in onCreate and skips the dialog; the Boolean result is not
                            // checked.
                            MMKVUtils.agreePrivacy();
                            init();
                        }
                    }))
                    .show();
        } else {
            new XPopup.Builder(this)
                    .asCustom(new EntryPopupView(this, false, new ResultCallback<Boolean>() {
                        @Override
                        public void callback(Boolean result) {
                            initDJX();
                        }
                    }))
                    .show();
        }
    }

    private void init() {
        // The analytics SDK (UMConfigure) is fully initialised only after consent;
        // HTApplication.onCreate only pre-initialises it.
        UMConfigure.init(getApplicationContext(), "YOUR_UMENG_APPKEY", AdConfigHolder.umengChannel, UMConfigure.DEVICE_TYPE_PHONE, "");
        AdConfigHolder.init(getApplicationContext());
        ApiClient.getInstance().init();
        HTStat.getInstance().init(this);
        // 穿山甲初始化
        TTAdSdk.init(HTApplication.get(), buildConfig());
        // TTAdSdk.init must come before startTTAdSdk, because isSdkReady and start act on the SDK
        // initialised with buildConfig.
        startTTAdSdk();
    }

    private void startTTAdSdk() {
        // When the SDK is already ready (this screen opened again in the same process), the splash
        // ad load and initDJX run at once, as after a start.
        if (!TTAdSdk.isSdkReady()) {
            TTAdSdk.start(new TTAdSdk.Callback() {
                @Override
                public void success() {
                    HTLog.d(TAG, "TTAdSdk start success");
                    // The splash ad load runs alongside the remote config fetch; initSuccess later
                    // reads loading and splashAd to choose between showing the ad and jumping.
                    loadSplashAd(false);
                    // initDJX waits for the fetched config, so hideDrama and debug hold their
                    // remote values; the callback's result is ignored.
                    AdConfigHolder.updateRemoteConfigAsync(result -> initDJX());
                }

                @Override
                public void fail(int code, String msg) {
                    HTLog.d(TAG, "TTAdSdk start fail: " + msg);
                    // A failed start calls this method again, so the splash load and content SDK
                    // setup wait until a start succeeds.
                    startTTAdSdk();
                }
            });
        } else {
            loadSplashAd(false);
            AdConfigHolder.updateRemoteConfigAsync(result -> initDJX());
        }
    }

    private void initDJX() {
        // hideDrama picks the content SDK: true hands over to initDP, false configures DJX here
        // with the same newUser and debug values.
        if (AdConfigHolder.hideDrama) {
            initDP();
        } else {
            DJXSdkConfig djxSdkConfig = new DJXSdkConfig.Builder()
                    .debug(AdConfigHolder.debug)
                    .newUser(newUser)
                    .build();
            djxSdkConfig.setPrivacyController(new IDJXPrivacyController() {
                @Override
                public boolean isTeenagerMode() {
                    return false;
                }

                @Override
                public boolean isOnlyICPNumber() {
                    return true;
                }
            });
            // init comes before start; both the DJX and DP paths read the same settings asset.
            DJXSdk.init(HTApplication.get(), "SDK_Setting_5779190.json", djxSdkConfig);
            DJXSdk.start(new DJXSdk.StartListener() {
                @Override
                public void onStartComplete(boolean isInitSuccess, String msg, DJXError error) {
                    HTLog.d(TAG, "DJXSdk init res: " + isInitSuccess);
                    if (isInitSuccess) {
                        initSuccess();
                    } else {
                        // A failed start opens the non-privacy dialog, whose callback calls
                        // initDJX again, so the user can retry as often as needed.
                        showEntryDialog(false);
                    }
                }
            });
        }
    }

    private void initDP() {
        DPSdkConfig dpSdkConfig = new DPSdkConfig.Builder()
                .debug(AdConfigHolder.debug)
                .newUser(newUser)
                .build();
        dpSdkConfig.setPrivacyController(new IDPPrivacyController() {
            @Override
            public boolean isTeenagerMode() {
                return false;
            }
        });
        DPSdk.init(HTApplication.get(), "SDK_Setting_5779190.json", dpSdkConfig);
        DPSdk.start((isInitSuccess, msg) -> {
            if (isInitSuccess) {
                initSuccess();
            } else {
                HTLog.d(TAG, "fail: " + msg);
                showEntryDialog(false);
            }
        });
    }

    private void initSuccess() {
        // mLoadAndShow records that the content SDK is ready even while the splash ad is still
        // loading; in that case nothing more happens here.
        mLoadAndShow = true;
        if (!loading) {
            // A missing splash ad or one whose mediation manager is not ready leads to jump; only
            // a ready ad is shown.
            if (splashAd == null || !splashAd.getMediationManager().isReady()) {
                jump();
            } else {
                showAd();
            }
        }
    }

    /**
     * 构造可选配置类
     */
    private TTAdConfig buildConfig() {
        // The mediation segment info carries the same channel value that the analytics SDK was
        // given.
        MediationConfigUserInfoForSegment infoForSegment = new MediationConfigUserInfoForSegment();
        infoForSegment.setChannel(AdConfigHolder.umengChannel);

        MediationConfig mediationConfig = new MediationConfig.Builder().setMediationConfigUserInfoForSegment(infoForSegment).build();
        // Mediation and multi-process support are enabled on the ad SDK, with the segment config
        // built above.
        return new TTAdConfig.Builder()
                .appId("YOUR_PANGLE_APP_ID")
                .useMediation(true)
                .supportMultiProcess(true)
                .setMediationConfig(mediationConfig)
                .build();
    }
}
