// Stand-in for the DJX short-drama SDK: a widget made by DJXSdk.factory().
package com.bytedance.sdk.djx;

import androidx.fragment.app.Fragment;

public interface IDJXWidget {
    /** The same fragment on every call. */
    Fragment getFragment();

    /** Shows an episode picker (drama detail widget). */
    void openDramaGallery();

    /** Starts again from the first item (draw widget). */
    void refresh();
}
