// Stand-in for the DJX short-drama SDK: an app-made view shown in a draw-ad slot of the detail widget.
package com.bytedance.sdk.djx;

import android.view.View;

public interface IDJXCustomView {
    /** Called first, with the listener that drops the slot. */
    void notifyListener(IDJXNotifyListener listener);

    void createHolder(int position, int dataPosition);

    /** The slot's view, or null to skip the slot. */
    View bindHolder(int position, int dataPosition);

    /** The slot is on screen. */
    void selectHolder(int position, int dataPosition);

    void onDestroy();

    interface IDJXNotifyListener {
        void notifyDelete();
    }
}
