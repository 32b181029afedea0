// Stand-in for the DP content SDK: the draw (video feed) widget. Shows the DJX stand-in's catalogue as
// short videos, one at a time, on the DJX stand-in's plain player (title and text, previous/next).
package com.bytedance.sdk.dp.core;

import com.bytedance.sdk.djx.core.FeedPlayerFragment;
import com.bytedance.sdk.dp.IDPWidget;

public class DPDrawFragment extends FeedPlayerFragment implements IDPWidget {
    @Override
    protected void show(int index) {
        current = index;
        titleView.setText(items.get(index).title);
        lineView.setText(items.get(index).desc);
        startPlaying();
    }
}
