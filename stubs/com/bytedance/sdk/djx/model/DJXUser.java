// Stand-in for the DJX short-drama SDK: the SDK-side account of the app's user.
package com.bytedance.sdk.djx.model;

public class DJXUser {
}
