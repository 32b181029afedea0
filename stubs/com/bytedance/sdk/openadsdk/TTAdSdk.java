// Stand-in for the CSJ (Pangle) ad SDK entry point: no network, start always succeeds.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Static SDK entry. start() marks the SDK ready for the application last passed to init (one
 * process: a new application, as in a new test, starts unready) and reports success on the main
 * thread.
 */
public final class TTAdSdk {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final TTAdManager MANAGER = new TTAdManager();
    private static volatile Context app;
    private static volatile Context readyApp;

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig config) {
        app = context.getApplicationContext();
    }

    public static boolean isSdkReady() {
        return readyApp != null && readyApp == app;
    }

    public static void start(Callback callback) {
        readyApp = app;
        MAIN.post(callback::success);
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }
}
