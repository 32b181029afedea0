// Stand-in for the DP content SDK: settings of the draw (video feed) widget.
package com.bytedance.sdk.dp;

public class DPWidgetDrawParams {
    public IDPDrawListener listener;

    public static DPWidgetDrawParams obtain() {
        return new DPWidgetDrawParams();
    }

    public DPWidgetDrawParams listener(IDPDrawListener listener) {
        this.listener = listener;
        return this;
    }

    /** The stand-in shows no ads of its own. */
    public DPWidgetDrawParams adListener(IDPAdListener listener) {
        return this;
    }
}
