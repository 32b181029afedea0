/*
 * Singleton that reports events in two ways: plain event names go to the AppLog SDK, while ad
 * show, show-end and click events are sent as maps to the server through the Retrofit TrackApi.
 * init asks UMConfigure for the OAID and starts AppLog, and both the Umeng callback and the AppLog
 * OAID observer write into the shared AdConfigHolder.oaid. Ad events carry price fields from an
 * HTAdInfo when one is given. Show events also report the seconds since
 * HTMonitor.durationStartTime, and that timer is then reset.
 */
package com.ht.money.stat;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.IDataObserver;
import com.bytedance.applog.IOaidObserver;
import com.bytedance.applog.InitConfig;
import com.bytedance.applog.alink.IALinkListener;
import com.ht.money.HTApplication;
import com.ht.money.api.ApiClient;
import com.ht.money.api.Res;
import com.ht.money.api.TrackApi;
import com.ht.money.config.AdConfigHolder;
import com.ht.money.config.HTMonitor;
import com.ht.money.constants.AdEnums;
import com.ht.money.utils.HTLog;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HTStat {
    private static final String TAG = "HT_AD_" + "HTStat";
    private static final HTStat singleton = new HTStat();

    private HTStat() {

    }

    public static HTStat getInstance() {
        return singleton;
    }

    public void init(final Activity ctx) {
        UMConfigure.getOaid(HTApplication.get(), oaid -> {
            HTLog.d(TAG, "oaid: " + oaid);
            AdConfigHolder.oaid = oaid;
        });

        // The same activity serves as both the context and the main activity that AppLog is given.
        startAppLog(ctx, ctx);
    }

    public void report(String event) {
        AppLog.onEventV3(event);
    }

    public void adShow(AdEnums.AdType type, String placementId, @Nullable HTAdInfo ad) {
        track(type, AdEnums.AdEvent.EVENT_AD_SHOW, placementId, ad);
    }

    public void adShowEnd(AdEnums.AdType type, String placementId, AdEnums.AdShowResult res, @Nullable HTAdInfo ad) {
        // A failed show result sends no report; every other result is tracked.
        if (res.equals(AdEnums.AdShowResult.fail)) {//填充失败则不上报
            return;
        }
        track(type, AdEnums.AdEvent.EVENT_AD_SHOW_END, placementId, ad);
    }

    public void adClick(AdEnums.AdType type, String placementId, @Nullable HTAdInfo ad) {
        track(type, AdEnums.AdEvent.EVENT_AD_CLICK, placementId, ad);
    }

    private void track(AdEnums.AdType type, AdEnums.AdEvent event, String placementId, @Nullable HTAdInfo ad) {
        // The event name joins the ad type's enum name and the event phrase, so a type named X
        // with phrase y gives "X_y".
        String eventName = type.name() + "_" + event.getPhrase();
        track(eventName, event.getPhrase(), placementId, ad);
    }

    /**
     * Builds the request body: event is always present, action and placementId only when non-null,
     * and the four price keys only when ad is given, though their values may still be null.
     */
    private void track(String event, String action, String placementId, @Nullable HTAdInfo ad) {
        Map<String, Object> data = new HashMap<>();
        data.put("event", event);
        if (action != null)
            data.put("action", action);
        if (placementId != null)
            data.put("placementId", placementId);
        if (ad != null) {
            data.put("ecpm", ad.ecpm);
            data.put("revenue", ad.revenue);
            data.put("currency", ad.currency);
            data.put("ecpmPrecision", ad.ecpmPrecision);
        }
        // Only show events with a started timer add a duration, in whole seconds by integer
        // division; for example 95,400 ms elapsed gives 95. The timer is then set to now, so the
        // next show is measured from this one.
        if (action != null && action.equals(AdEnums.AdEvent.EVENT_AD_SHOW.getPhrase()) && HTMonitor.durationStartTime > 0) {
            long now = System.currentTimeMillis();
            long duration = (now - HTMonitor.durationStartTime) / 1000;
            data.put("duration", duration);
            HTMonitor.durationStartTime = now;
            HTLog.d("duration: " + duration);
        }
        // The request is queued asynchronously, and its outcome is only logged, with no retry on
        // failure.
        ApiClient.getInstance().getApi(TrackApi.class).event(data).enqueue(new Callback<Res<TrackApi.ActiveEvent>>() {
            @Override
            public void onResponse(Call<Res<TrackApi.ActiveEvent>> call, Response<Res<TrackApi.ActiveEvent>> response) {
                HTLog.d(TAG, "track success");
            }

            @Override
            public void onFailure(Call<Res<TrackApi.ActiveEvent>> call, Throwable t) {
                HTLog.d(TAG, "track fail: " + t.getMessage());
            }
        });
    }

    private void startAppLog(Context context, Activity mainActivity) {
        String appID = "YOUR_APPLOG_APP_ID";
        // AppLog is configured and started only when the app id string is non-empty.
        if (!TextUtils.isEmpty(appID)) {
            InitConfig config = new InitConfig(appID, AdConfigHolder.umengChannel);
            config.setUriConfig(0);
            AppLog.setEncryptAndCompress(true);//启用日志压缩
            config.setAutoTrackEnabled(true);
            config.setLogEnable(AdConfigHolder.debug);

            AppLog.setALinkListener(new IALinkListener() {//短链处理监听器
                @Override
                public void onALinkData(Map<String, String> extra, Exception e) {
                }

                @Override
                public void onAttributionData(Map<String, String> extra, Exception e) {
                }

                @Override
                public void onAttributionFailedCallback(Exception e) {
                }
            });
            AppLog.addDataObserver(new IDataObserver() {
                @Override
                public void onIdLoaded(String did, String iid, String ssid) {

                }

                @Override
                public void onRemoteConfigGet(boolean b, JSONObject jsonObject) {

                }

                @Override
                public void onAbVidsChange(String abVids, String requestParams) {

                }

                @Override
                public void onRemoteIdGet(boolean isFirstInstall, String did, String iid, String ssid, String udid, String openUdid, String clientUdid) {

                }

                @Override
                public void onRemoteAbConfigGet(boolean isNewUser, JSONObject extra) {
                }
            });
            config.setAutoStart(true);
            // This overrides the earlier setAutoTrackEnabled(true), so the config holds false when
            // it reaches init.
            config.setAutoTrackEnabled(false);

            config.enableDeferredALink();
            // The listener and observer are registered before this call, so they are already set
            // when AppLog starts.
            AppLog.init(context, config, mainActivity);
            AppLog.setHeaderInfo("csj_attribution", 1);

            AppLog.setOaidObserver(new IOaidObserver() {
                @Override
                public void onOaidLoaded(Oaid oaid) {
                    // Empty ids are ignored, so they never clear an OAID already stored.
                    if (!TextUtils.isEmpty(oaid.id)) {
                        HTLog.d(TAG, "applog oaid: " + oaid.id);
                        // The shared OAID is replaced only when it is unset or different, so this
                        // value wins over the one from UMConfigure whenever the two disagree.
                        if (AdConfigHolder.oaid == null || !AdConfigHolder.oaid.equals(oaid.id)) {
                            AdConfigHolder.oaid = oaid.id;
                        }
                    }
                }
            });

            HTLog.d("start toutiao applog.");
        }
    }
}
