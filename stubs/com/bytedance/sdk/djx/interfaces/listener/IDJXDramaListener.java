// Stand-in for the DJX short-drama SDK: events of the drama detail widget.
package com.bytedance.sdk.djx.interfaces.listener;

import java.util.Map;

/**
 * Each map holds drama_id (Long), title, status, total, index (Integer), group_id and
 * video_duration (Long, seconds).
 */
public abstract class IDJXDramaListener {
    public static final String UNLOCK_ACTION_CONFIRM = "confirm";
    public static final String UNLOCK_ACTION_CANCEL = "cancel";

    public void onDJXPageChange(int position, Map<String, Object> extra) {
    }

    public void onDJXVideoPlay(Map<String, Object> extra) {
    }

    public void onDJXVideoContinue(Map<String, Object> extra) {
    }

    public void onDJXVideoCompletion(Map<String, Object> extra) {
    }
}
