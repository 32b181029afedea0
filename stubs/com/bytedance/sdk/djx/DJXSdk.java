// Stand-in for the DJX short-drama SDK: its entry point. start succeeds when the settings file named
// in init is among the app's assets and the device is online; the content comes from the catalogue in
// core/catalogue.json.
package com.bytedance.sdk.djx;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.djx.core.DramaService;
import com.bytedance.sdk.djx.model.DJXError;

import java.io.IOException;
import java.io.InputStream;

public final class DJXSdk {
    private static final IDJXWidgetFactory FACTORY = new IDJXWidgetFactory();
    private static Context context;
    private static String settingsFile;

    private DJXSdk() {
    }

    public static void init(Context context, String settingsFile, DJXSdkConfig config) {
        DJXSdk.context = context.getApplicationContext();
        DJXSdk.settingsFile = settingsFile;
    }

    /** Answers on the main thread. */
    public static void start(StartListener listener) {
        boolean found = false;
        if (context != null) {
            try (InputStream in = context.getAssets().open(settingsFile)) {
                found = true;
            } catch (IOException e) {
                found = false;
            }
        }
        NetworkInfo network = found ? ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo() : null;
        boolean success = network != null && network.isConnected();
        String msg = success ? "success" : found ? "no network" : "settings file not in the app's assets: " + settingsFile;
        new Handler(Looper.getMainLooper()).post(
                () -> listener.onStartComplete(success, msg, success ? null : new DJXError(msg)));
    }

    public static IDJXService service() {
        return DramaService.get();
    }

    public static IDJXWidgetFactory factory() {
        return FACTORY;
    }

    public interface StartListener {
        void onStartComplete(boolean isInitSuccess, String msg, DJXError error);
    }
}
