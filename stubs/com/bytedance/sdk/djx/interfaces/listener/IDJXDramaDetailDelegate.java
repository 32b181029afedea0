// Stand-in for the DJX short-drama SDK: the app's way into a drama from the draw widget.
package com.bytedance.sdk.djx.interfaces.listener;

import android.content.Context;

import com.bytedance.sdk.djx.model.DJXDrama;

public interface IDJXDramaDetailDelegate {
    void onEnter(Context context, DJXDrama drama, int enterFrom);
}
