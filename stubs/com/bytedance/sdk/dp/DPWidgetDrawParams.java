// Stand-in for the DP content SDK: settings of the draw (video feed) widget.
package com.bytedance.sdk.dp;

public class DPWidgetDrawParams {
    public static DPWidgetDrawParams obtain() {
        return new DPWidgetDrawParams();
    }
}
