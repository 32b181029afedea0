// Stand-in for the DJX short-drama SDK: makes its widgets (plain text players, see core/).
package com.bytedance.sdk.djx;

import com.bytedance.sdk.djx.core.DramaDetailFragment;
import com.bytedance.sdk.djx.core.DrawFragment;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;
import com.bytedance.sdk.djx.params.DJXWidgetDrawParams;

public class IDJXWidgetFactory {
    public IDJXWidget createDramaDetail(DJXWidgetDramaDetailParams params) {
        return DramaDetailFragment.create(params);
    }

    public IDJXWidget createDraw(DJXWidgetDrawParams params) {
        return DrawFragment.create(params);
    }
}
