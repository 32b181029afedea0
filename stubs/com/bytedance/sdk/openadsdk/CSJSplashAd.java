// Stand-in for the CSJ (Pangle) ad SDK splash ad: a coloured view with a "跳过" skip control.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/**
 * The splash view reports show when attached to a window, click when tapped, and close when
 * "跳过" is tapped (closeType 1) or after SHOW_MILLIS (closeType 2). Close is reported once.
 */
public class CSJSplashAd {
    public static final long SHOW_MILLIS = 5000;
    private final Context context;
    private final MediationBaseManager manager;
    private SplashAdListener listener;
    private FrameLayout view;
    private boolean closed;

    CSJSplashAd(Context context, String codeId) {
        this.context = context;
        manager = new MediationBaseManager(codeId);
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public MediationBaseManager getMediationManager() {
        return manager;
    }

    public View getSplashView() {
        if (view == null) {
            view = new FrameLayout(context);
            // The splash is a plain orange view with a text skip control in this stub, where the
            // real SDK shows the ad's own creative.
            view.setBackgroundColor(Color.rgb(255, 140, 0));
            view.setOnClickListener(v -> listener.onSplashAdClick(this));
            TextView skip = new TextView(context);
            skip.setText("跳过");
            skip.setTextColor(Color.WHITE);
            skip.setPadding(40, 40, 40, 40);
            skip.setOnClickListener(v -> close(1));
            view.addView(skip, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            Runnable timeUp = () -> close(2);
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    listener.onSplashAdShow(CSJSplashAd.this);
                    v.postDelayed(timeUp, SHOW_MILLIS);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    v.removeCallbacks(timeUp);
                }
            });
        }
        return view;
    }

    private void close(int closeType) {
        if (!closed) {
            closed = true;
            listener.onSplashAdClose(this, closeType);
        }
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}
