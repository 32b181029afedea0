package com.ht.money.config;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.content.pm.PackageInfoCompat;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ht.money.api.ApiClient;
import com.ht.money.api.Res;
import com.ht.money.api.TrackApi;
import com.ht.money.utils.HTLog;
import com.ht.money.widget.ResultCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * App-wide settings: the channel, the device and app fields sent with every request, and the
 * remote config read from /track/getConfig.
 */
public class AdConfigHolder {
    private static final String TAG = "HT_AD_" + "AdConfigHolder";
    // 渠道号在 manifest 中的 meta-data 名称，缺省时取 DEFAULT_CHANNEL
    private static final String CHANNEL_META = "UMENG_CHANNEL";
    private static final String DEFAULT_CHANNEL = "official";

    public static String umengChannel = DEFAULT_CHANNEL;
    public static boolean debug;
    // 远程配置：true 时以小视频替代短剧
    public static boolean hideDrama;
    public static ExtraConfig extraConfig = new ExtraConfig();

    // Android 不再提供无需权限的 IMEI 与 MAC，二者保持空串（空值不会上报）
    public static String imei = "";
    public static String mac = "";
    public static String androidId = "";
    public static String oaid = "";
    public static String packageName = "";
    public static String verName = "";
    public static int verCode;

    /**
     * Remote extras for the ad managers. The defaults hold until the config says otherwise, and a
     * key missing from the reply keeps its default.
     */
    public static class ExtraConfig {
        // 每隔多少集插入一个 Draw 广告，0 为不插
        public int drawInterval = 0;
        // 混合类型(17)时，1..100 中不大于该值选插屏，否则选全屏视频
        public int randomRatio = 50;
        // 每隔多少次激励视频追加一个广告，0 为不追加
        public int adAfterRewardInterval = 0;
        // 追加广告类型：1 全屏视频，4 插屏，17 混合
        public int afterRewardAdType = 17;
    }

    /**
     * Runs first in Application.onCreate: reads the channel from the manifest meta-data and the
     * debuggable flag.
     */
    public static void setSpiltChannel(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        debug = (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        try {
            ApplicationInfo meta = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (meta.metaData != null && !TextUtils.isEmpty(meta.metaData.getString(CHANNEL_META))) {
                umengChannel = meta.metaData.getString(CHANNEL_META);
            }
        } catch (PackageManager.NameNotFoundException e) {
            HTLog.e(TAG, "channel", e);
        }
    }

    /**
     * Fills the device and app fields. Runs after privacy consent.
     */
    public static void init(Context context) {
        packageName = context.getPackageName();
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        androidId = id == null ? "" : id;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            verName = info.versionName == null ? "" : info.versionName;
            verCode = (int) PackageInfoCompat.getLongVersionCode(info);
        } catch (PackageManager.NameNotFoundException e) {
            HTLog.e(TAG, "package info", e);
        }
    }

    /**
     * Reads /track/getConfig, whose data is {"hideDrama":bool,"extraConfig":{…}}, and applies it.
     * The callback runs on the main thread when the reply is in, or on failure, the current values
     * then being kept.
     */
    public static void updateRemoteConfigAsync(ResultCallback<Boolean> callback) {
        ApiClient.getInstance().getApi(TrackApi.class).getConfig().enqueue(new Callback<Res<JsonObject>>() {
            @Override
            public void onResponse(Call<Res<JsonObject>> call, Response<Res<JsonObject>> response) {
                JsonObject data = response.body().getData();
                if (data != null) {
                    hideDrama = data.has("hideDrama") ? data.get("hideDrama").getAsBoolean() : hideDrama;
                    extraConfig = data.has("extraConfig")
                            ? new Gson().fromJson(data.get("extraConfig"), ExtraConfig.class) : extraConfig;
                }
                callback.callback(true);
            }

            @Override
            public void onFailure(Call<Res<JsonObject>> call, Throwable t) {
                HTLog.d(TAG, "config fail: " + t.getMessage());
                callback.callback(false);
            }
        });
    }
}
