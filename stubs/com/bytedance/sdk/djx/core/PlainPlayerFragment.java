// Stand-in for the DJX short-drama SDK: the plain "player" its widgets show instead of a video renderer.
// An item is its title and a line of text, with buttons for the previous and next item; playing is a
// clock that runs for ITEM_SECONDS while the fragment is resumed and shown.
package com.bytedance.sdk.djx.core;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.djx.model.DJXDrama;

import java.util.HashMap;
import java.util.Map;

public abstract class PlainPlayerFragment extends Fragment {
    public static final long ITEM_SECONDS = 60;

    protected TextView titleView;
    protected TextView lineView;
    /** Holds the views the app hands in (overlays, ad slots), under the text. */
    protected FrameLayout layer;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    /** Play position in ms, or -1 when nothing plays. */
    private long playedMs = -1;
    private boolean ticking;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setBackgroundColor(Color.BLACK);
        layer = new FrameLayout(root.getContext());
        root.addView(layer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        LinearLayout panel = new LinearLayout(root.getContext());
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER);
        titleView = text(panel, 20);
        lineView = text(panel, 16);
        LinearLayout buttons = new LinearLayout(root.getContext());
        button(buttons, "上一个").setOnClickListener(v -> onPrevious());
        button(buttons, "下一个").setOnClickListener(v -> onNext());
        panel.addView(buttons);
        root.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return root;
    }

    private static TextView text(LinearLayout parent, int sp) {
        TextView view = new TextView(parent.getContext());
        view.setTextColor(Color.WHITE);
        view.setTextSize(sp);
        view.setGravity(Gravity.CENTER);
        parent.addView(view);
        return view;
    }

    private static Button button(LinearLayout parent, String label) {
        Button button = new Button(parent.getContext());
        button.setText(label);
        parent.addView(button);
        return button;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumePlaying();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopTicking();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            stopTicking();
        } else if (isResumed()) {
            resumePlaying();
        }
    }

    @Override
    public void onDestroyView() {
        stopPlaying();
        super.onDestroyView();
    }

    /** Plays the shown item from its start. */
    protected void startPlaying() {
        playedMs = 0;
        if (isResumed() && !isHidden()) {
            startTicking();
        }
    }

    protected void stopPlaying() {
        playedMs = -1;
        stopTicking();
    }

    private void resumePlaying() {
        if (playedMs < 0 || ticking) {
            return;
        }
        startTicking();
        if (playedMs > 0) {
            onContinue();
        }
    }

    private void startTicking() {
        handler.removeCallbacks(tick);
        ticking = true;
        handler.postDelayed(tick, 1000);
    }

    private void stopTicking() {
        ticking = false;
        handler.removeCallbacks(tick);
    }

    private void tick() {
        playedMs += 1000;
        onTick(playedMs);
        if (playedMs >= ITEM_SECONDS * 1000) {
            stopPlaying();
            onEnd();
        } else if (ticking) {
            handler.postDelayed(tick, 1000);
        }
    }

    protected abstract void onPrevious();

    protected abstract void onNext();

    /** Played on after a pause. */
    protected void onContinue() {
    }

    protected void onTick(long positionMs) {
    }

    /** The item played to its end. */
    protected void onEnd() {
    }

    /** What the listeners get about an episode of a drama. */
    protected static Map<String, Object> extra(DJXDrama drama, int index) {
        Map<String, Object> map = new HashMap<>();
        map.put("drama_id", drama.id);
        map.put("title", drama.title);
        map.put("status", drama.status);
        map.put("total", drama.total);
        map.put("index", index);
        map.put("group_id", drama.id + "_" + index);
        map.put("video_duration", ITEM_SECONDS);
        map.put("cover_image", drama.coverImage);
        map.put("type", drama.type);
        map.put("desc", drama.desc);
        map.put("script_author", drama.scriptAuthor);
        map.put("script_name", drama.scriptName);
        map.put("icp_number", drama.icpNumber);
        return map;
    }
}
