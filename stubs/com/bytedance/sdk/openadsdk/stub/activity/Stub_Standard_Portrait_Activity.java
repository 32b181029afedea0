// Stand-in for the CSJ (Pangle) ad SDK full-screen ad activity: a plain view with a close control.
package com.bytedance.sdk.openadsdk.stub.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Shows the reward / full-screen video ad handed over by start(). The "video" plays for
 * VIDEO_MILLIS; closing before that counts as skipped. Show is reported in onCreate, close when
 * the activity finishes.
 */
public class Stub_Standard_Portrait_Activity extends Activity {
    /**
     * The ad's video here is only a fixed five-second timer over a grey screen with a label,
     * whereas the SDK's own activity plays the ad's media and reports completion when that media
     * really ends.
     */
    public static final long VIDEO_MILLIS = 5000;
    private static Playback pending;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Playback playback;
    private boolean completed;

    /** The steps of one shown ad, reported by this activity. */
    public interface Playback {
        void onShow();

        void onVideoComplete();

        void onSkipped();

        void onClose();
    }

    public static void start(Context context, Playback playback) {
        pending = playback;
        Intent intent = new Intent(context, Stub_Standard_Portrait_Activity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        playback = pending;
        pending = null;
        if (playback == null) {
            finish();
            return;
        }
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.DKGRAY);
        TextView label = new TextView(this);
        label.setText("广告");
        label.setTextColor(Color.WHITE);
        root.addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView close = new TextView(this);
        close.setText("关闭");
        close.setTextColor(Color.WHITE);
        close.setPadding(40, 40, 40, 40);
        close.setOnClickListener(v -> finish());
        root.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        setContentView(root);
        playback.onShow();
        handler.postDelayed(() -> {
            completed = true;
            playback.onVideoComplete();
        }, VIDEO_MILLIS);
    }

    @Override
    public void finish() {
        super.finish();
        close();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        close();
    }

    private void close() {
        if (playback == null) {
            return;
        }
        handler.removeCallbacksAndMessages(null);
        Playback p = playback;
        playback = null;
        if (!completed) {
            p.onSkipped();
        }
        p.onClose();
    }
}
