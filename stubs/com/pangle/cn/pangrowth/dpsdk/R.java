// Stand-in for the DP content SDK's resource ids (com.pangle.cn.pangrowth.dpsdk.R), as read by
// VideoSingleCardView. The stand-in ships none of these resources: the ids are placeholders in a
// package id (0x7e) the app does not use, so an inflate of them fails loudly. No screen uses them.
package com.pangle.cn.pangrowth.dpsdk;

public final class R {
    public static final class layout {
        public static final int ttdp_video_single_card_news_view = 0x7e010000;
        public static final int ttdp_video_single_card_view = 0x7e010001;
    }

    public static final class id {
        public static final int ttdp_video_single_card_empty_view = 0x7e020000;
        public static final int ttdp_video_single_card_content_container = 0x7e020001;
        public static final int ttdp_video_single_card_news_cover = 0x7e020002;
        public static final int ttdp_video_single_card_news_play = 0x7e020003;
        public static final int ttdp_video_single_card_news_title = 0x7e020004;
        public static final int ttdp_video_single_card_news_duration = 0x7e020005;
        public static final int ttdp_video_single_card_news_other = 0x7e020006;
        public static final int ttdp_video_single_card_iv = 0x7e020007;
        public static final int ttdp_video_single_card_tv = 0x7e020008;
        public static final int ttdp_video_single_card_tv_bg = 0x7e020009;
        public static final int ttdp_video_single_card_play = 0x7e02000a;
    }
}
