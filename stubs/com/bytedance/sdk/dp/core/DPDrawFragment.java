// Stand-in for the DP content SDK: the draw (video feed) widget. Shows the DJX stand-in's catalogue as
// short videos, one at a time, on the DJX stand-in's plain player (title and text, previous/next).
package com.bytedance.sdk.dp.core;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.djx.core.DramaService;
import com.bytedance.sdk.djx.core.PlainPlayerFragment;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.dp.IDPWidget;

import java.util.List;

public class DPDrawFragment extends PlainPlayerFragment implements IDPWidget {
    private List<DJXDrama> videos;
    private int current;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refresh();
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public void refresh() {
        if (getView() != null) {
            videos = DramaService.get().recommended();
            show(0);
        }
    }

    @Override
    protected void onPrevious() {
        if (current > 0) {
            show(current - 1);
        }
    }

    @Override
    protected void onNext() {
        if (current < videos.size() - 1) {
            show(current + 1);
        }
    }

    @Override
    protected void onEnd() {
        onNext();
    }

    private void show(int index) {
        current = index;
        titleView.setText(videos.get(index).title);
        lineView.setText(videos.get(index).desc);
        startPlaying();
    }
}
