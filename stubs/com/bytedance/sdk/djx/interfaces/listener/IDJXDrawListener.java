// Stand-in for the DJX short-drama SDK: events of the draw (feed) widget.
package com.bytedance.sdk.djx.interfaces.listener;

import android.view.View;
import android.view.ViewGroup;

import java.util.Map;

/** The maps are those of {@link IDJXDramaListener}, with cover_image, type and desc as well. */
public abstract class IDJXDrawListener {
    /** A view laid over each item, or null. */
    public View createCustomView(ViewGroup parent, Map<String, Object> extra) {
        return null;
    }

    public void onDJXVideoPlay(Map<String, Object> extra) {
    }

    /** Play position of the current item, in ms, about once a second. */
    public void onDurationChange(long position) {
    }
}
