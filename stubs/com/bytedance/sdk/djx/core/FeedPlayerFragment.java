// Stand-in for the DJX short-drama SDK: the paging shared by the feed widgets (this SDK's draw widget
// and the DP stand-in's), one catalogue drama at a time, most favoured first.
package com.bytedance.sdk.djx.core;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.djx.model.DJXDrama;

import java.util.List;

public abstract class FeedPlayerFragment extends PlainPlayerFragment {
    protected List<DJXDrama> items;
    protected int current;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refresh();
    }

    public Fragment getFragment() {
        return this;
    }

    /** Starts again from the first item. */
    public void refresh() {
        if (getView() != null) {
            items = DramaService.get().recommended();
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
        if (current < items.size() - 1) {
            show(current + 1);
        }
    }

    @Override
    protected void onEnd() {
        onNext();
    }

    /** Shows and plays item index. */
    protected abstract void show(int index);
}
