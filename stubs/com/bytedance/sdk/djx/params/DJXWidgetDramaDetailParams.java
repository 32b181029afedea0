// Stand-in for the DJX short-drama SDK: what the drama detail widget opens.
package com.bytedance.sdk.djx.params;

import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;

public class DJXWidgetDramaDetailParams {
    public final long dramaId;
    /** The episode to start at. */
    public final int index;
    public final DJXDramaDetailConfig config;

    private DJXWidgetDramaDetailParams(long dramaId, int index, DJXDramaDetailConfig config) {
        this.dramaId = dramaId;
        this.index = index;
        this.config = config;
    }

    public static DJXWidgetDramaDetailParams obtain(long dramaId, int index, DJXDramaDetailConfig config) {
        return new DJXWidgetDramaDetailParams(dramaId, index, config);
    }

    /** Entry video of the drama; the stand-in opens by drama id and index alone. */
    public DJXWidgetDramaDetailParams fromGid(String groupId) {
        return this;
    }

    /** Only for the SDK's statistics, which the stand-in does not keep. */
    public DJXWidgetDramaDetailParams from(DJXDramaEnterFrom enterFrom) {
        return this;
    }

    public enum DJXDramaEnterFrom {
        DEFAULT, DRAMA_HOME, DRAMA_HISTORY, SKIT_MIXED
    }
}
