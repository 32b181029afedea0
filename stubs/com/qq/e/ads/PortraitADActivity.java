// Stand-in for an activity of the Tencent GDT ad SDK; only checked with instanceof here, never launched.
package com.qq.e.ads;

import android.app.Activity;

public class PortraitADActivity extends Activity {
}
