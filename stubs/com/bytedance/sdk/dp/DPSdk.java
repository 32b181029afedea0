// Stand-in for the DP content SDK: its entry point. start succeeds when the settings file named in
// init is among the app's assets and the device is online; the draw widget shows the DJX stand-in's
// catalogue as videos.
package com.bytedance.sdk.dp;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.dp.utils.InnerManager;

import java.io.IOException;
import java.io.InputStream;

public final class DPSdk {
    private static final IDPWidgetFactory FACTORY = new IDPWidgetFactory();
    private static String settingsFile;

    private DPSdk() {
    }

    public static void init(Context context, String settingsFile, DPSdkConfig config) {
        InnerManager.setContext(context.getApplicationContext());
        DPSdk.settingsFile = settingsFile;
    }

    /** Answers on the main thread. */
    public static void start(StartListener listener) {
        boolean found = false;
        if (InnerManager.getContext() != null) {
            try (InputStream in = InnerManager.getContext().getAssets().open(settingsFile)) {
                found = true;
            } catch (IOException e) {
                found = false;
            }
        }
        NetworkInfo network = found ? ((ConnectivityManager) InnerManager.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() : null;
        boolean success = network != null && network.isConnected();
        String msg = success ? "success" : found ? "no network" : "settings file not in the app's assets: " + settingsFile;
        new Handler(Looper.getMainLooper()).post(() -> listener.onStartComplete(success, msg));
    }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }

    public interface StartListener {
        void onStartComplete(boolean isSuccess, String msg);
    }
}
