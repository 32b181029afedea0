// Stand-in for the DJX short-drama SDK: ad events of a widget (the stand-in shows no ads of its own).
package com.bytedance.sdk.djx.interfaces.listener;

public abstract class IDJXAdListener {
}
