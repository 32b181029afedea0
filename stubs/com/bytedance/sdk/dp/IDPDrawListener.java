// Stand-in for the DP content SDK: events of the draw (video feed) widget.
package com.bytedance.sdk.dp;

import java.util.Map;

/** The maps hold group_id (Long) and title. */
public abstract class IDPDrawListener {
    public void onDPVideoPlay(Map<String, Object> extra) {
    }

    public void onDPVideoCompletion(Map<String, Object> extra) {
    }
}
