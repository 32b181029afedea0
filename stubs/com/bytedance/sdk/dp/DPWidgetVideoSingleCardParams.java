// Stand-in for the DP content SDK: settings of a single video card (read by VideoSingleCardView).
package com.bytedance.sdk.dp;

public class DPWidgetVideoSingleCardParams {
    public IDPVideoSingleCardListener mListener;
    public IDPAdListener mAdListener;
    public boolean mIsHidePlay;
    public boolean mIsHideTitle;
    public boolean mIsHideBottomInfo;
    public String mScene;
    public String mVideoCardInnerAdCodeId;
    public String mVideoCardInnerNativeAdCodeId;
    public int mReportTopPadding;
    public boolean mDisableLuckView;
    public int mComponentPosition;
}
