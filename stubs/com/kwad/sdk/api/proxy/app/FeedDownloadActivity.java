// Stand-in for an activity of the Kuaishou ad SDK; only checked with instanceof here, never launched.
package com.kwad.sdk.api.proxy.app;

import android.app.Activity;

public class FeedDownloadActivity extends Activity {
}
