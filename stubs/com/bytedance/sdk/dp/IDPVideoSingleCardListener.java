// Stand-in for the DP content SDK: events of a single video card.
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPVideoSingleCardListener {
    public void onDPClientShow(Map<String, Object> extra) {
    }

    public void onDPClick(Map<String, Object> extra) {
    }
}
