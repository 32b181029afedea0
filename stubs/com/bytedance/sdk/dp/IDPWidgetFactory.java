// Stand-in for the DP content SDK: makes its widgets.
package com.bytedance.sdk.dp;

import com.bytedance.sdk.dp.core.DPDrawFragment;

public class IDPWidgetFactory {
    /** A feed of short videos, one at a time (see core/DPDrawFragment). */
    public IDPWidget createDraw(DPWidgetDrawParams params) {
        return new DPDrawFragment();
    }
}
