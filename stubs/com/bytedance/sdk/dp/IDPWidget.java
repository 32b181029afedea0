// Stand-in for the DP content SDK: a widget made by DPSdk.factory().
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {
    /** The same fragment on every call. */
    Fragment getFragment();

    /** Starts again from the first video. */
    void refresh();
}
