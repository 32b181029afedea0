// Stand-in for the DJX short-drama SDK: extra data of a service answer (none in the stand-in).
package com.bytedance.sdk.djx.model;

public class DJXOthers {
}
