// Stand-in for the DP content SDK: ad events of a widget (the stand-in shows no ads of its own).
package com.bytedance.sdk.dp;

public abstract class IDPAdListener {
}
