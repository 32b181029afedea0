// Stand-in for the DJX short-drama SDK: the draw (feed) widget. Plays the first episode of each
// catalogue drama in turn, most favoured first, with the app's overlay view laid over each item.
package com.bytedance.sdk.djx.core;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.djx.IDJXWidget;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDrawListener;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.params.DJXWidgetDrawParams;

import java.util.Map;

public class DrawFragment extends FeedPlayerFragment implements IDJXWidget {
    private IDJXDrawListener listener;

    public static DrawFragment create(DJXWidgetDrawParams params) {
        DrawFragment fragment = new DrawFragment();
        fragment.listener = params.listener != null ? params.listener : new IDJXDrawListener() {
        };
        return fragment;
    }

    /** The feed has no episode picker. */
    @Override
    public void openDramaGallery() {
    }

    @Override
    protected void onTick(long positionMs) {
        listener.onDurationChange(positionMs);
    }

    @Override
    protected void show(int index) {
        current = index;
        DJXDrama drama = items.get(index);
        Map<String, Object> extra = extra(drama, 1);
        titleView.setText(drama.title);
        lineView.setText("第1集");
        layer.removeAllViews();
        View overlay = listener.createCustomView(layer, extra);
        if (overlay != null) {
            layer.addView(overlay, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        startPlaying();
        listener.onDJXVideoPlay(extra);
    }
}
