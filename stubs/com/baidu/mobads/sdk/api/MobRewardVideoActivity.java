// Stand-in for an activity of the Baidu ad SDK; only checked with instanceof here, never launched.
package com.baidu.mobads.sdk.api;

import android.app.Activity;

public class MobRewardVideoActivity extends Activity {
}
