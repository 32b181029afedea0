// Stand-in for the DJX short-drama SDK: the app's own ad views for the drama detail widget.
package com.bytedance.sdk.djx.interfaces.listener;

import android.view.View;

import com.bytedance.sdk.djx.IDJXCustomView;

import java.util.List;

public abstract class IDJXDramaAdCustomProvider {
    /** Page positions (counted from 0, episodes and ads together) that hold a draw-ad slot. */
    public List<Integer> getDetailDrawAdPositions() {
        return null;
    }

    /** A new view for each draw-ad slot. */
    public IDJXCustomView getDetailAdDrawView() {
        return null;
    }

    public View getDetailAdBannerView() {
        return null;
    }

    public View getDrawBoxAdBannerView() {
        return null;
    }
}
