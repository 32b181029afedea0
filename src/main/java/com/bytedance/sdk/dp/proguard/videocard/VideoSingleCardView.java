/*
 * Builds a single video card view in one of two layouts, fills it from the video data, and opens
 * the full-screen player when tapped. newInstance and setData store the card type, data, params
 * and source tag. setupCard then renders the chosen layout and creates the stat object, so setData
 * must set those fields first. Taps go through openPlayer, which starts DPDrawPlayActivity and
 * then reports the click. Each time the card is attached to a window, it also reports a show to
 * the params listener.
 */
package com.bytedance.sdk.dp.proguard.videocard;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.sdk.dp.DPWidgetVideoSingleCardParams;
import com.bytedance.sdk.dp.core.act.DPDrawPlayActivity;
import com.bytedance.sdk.dp.core.business.view.DPRoundImageView;
import com.bytedance.sdk.dp.proguard.aq.b;
import com.bytedance.sdk.dp.proguard.ay.h;
import com.bytedance.sdk.dp.proguard.ay.n;
import com.bytedance.sdk.dp.proguard.bd.t;
import com.bytedance.sdk.dp.proguard.bd.x;
import com.bytedance.sdk.dp.proguard.h.a;
import com.bytedance.sdk.dp.utils.InnerManager;
import com.bytedance.sdk.dp.utils.LG;
import com.bytedance.sdk.dp.utils.s;
import com.pangle.cn.pangrowth.dpsdk.R;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

class VideoSingleCardView extends FrameLayout {

    /**
     * The value 1 selects the news layout and any other value selects the immersive layout.
     * openPlayer and reportClick treat only 0 as immersive, so a value such as 2 looks immersive
     * but opens through the c() entry and reports "video_single_card".
     */
    private int mCardType = 0; // 0 沉浸式  1 信息流
    private h mVideoData;
    private DPWidgetVideoSingleCardParams mParams;
    /**
     * initStat creates this only once and later setData calls keep it, so its sub tag reflects the
     * card type at first setup.
     */
    private a mStat;
    private String mSourceTag;


    public VideoSingleCardView(Context context) {
        super(context);
    }

    /**
     * Always uses InnerManager's context, not a caller's. It renders at once because setData calls
     * setupCard.
     */
    public static VideoSingleCardView newInstance(DPWidgetVideoSingleCardParams params,
                                                  h videoData, int cardType, String sourceTag) {
        final VideoSingleCardView view = new VideoSingleCardView(InnerManager.getContext());
        view.setData(cardType, videoData, params, sourceTag);
        return view;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        LG.d("onAttachedToWindow");
        //卡片的曝光
        if (mParams != null
                && mParams.mListener != null
                && mVideoData != null) {
            // Runs on every attach, so a card that is detached and attached again reports the show
            // again. The value of J() goes under the "group_id" key.
            Map<String, Object> map = new HashMap<>();
            map.put("group_id", mVideoData.J());
            mParams.mListener.onDPClientShow(map);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LG.d("onDetachedFromWindow");
    }
    //卡片设置
    private void setupCard() {
        // renderCard runs before initStat, so mStat can still be null while rendering. The click
        // handlers read mStat only when tapped, and by then initStat has set it.
        renderCard();
        initStat();
    }
    //卡片样式的获取
    private void renderCard() {
        if (mCardType == 1) {
            renderNewsCard();
        } else {
            renderVideoCard();
        }
    }

    private void initStat() {
        if (mStat == null) {
            // Card type 1 yields "inflow_single_card"; 0 and every other value keep
            // "pop_single_card".
            String subTag = "pop_single_card";
            if (mCardType == 0) {
                subTag = "pop_single_card";
            } else if (mCardType == 1) {
                subTag = "inflow_single_card";
            }
            mStat = new a(null, mSourceTag, subTag, null);
        }
    }
    //信息流小视频卡片样式渲染
    private void renderNewsCard() {
        // inflate with this as root adds the layout to this card, so clearing first keeps repeated
        // setData calls from stacking layouts.
        removeAllViews();
        inflate(InnerManager.getContext(), R.layout.ttdp_video_single_card_news_view, this);
        FrameLayout emptyTipsLayout = findViewById(R.id.ttdp_video_single_card_empty_view); // 视频为空提示
        LinearLayout videoLayout = findViewById(R.id.ttdp_video_single_card_content_container);

        // With no data, only the empty tip is shown and only it is clickable. The early return
        // skips cover loading and the card-wide click handler.
        if (mVideoData == null) {
            emptyTipsLayout.setVisibility(VISIBLE);
            videoLayout.setVisibility(GONE);
            emptyTipsLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    openPlayer();
                }
            });
            return;
        } else {
            emptyTipsLayout.setVisibility(GONE);
            videoLayout.setVisibility(VISIBLE);
        }

        DPRoundImageView imageView = findViewById(R.id.ttdp_video_single_card_news_cover); // 视频封面图片显示
        ImageView playIv = findViewById(R.id.ttdp_video_single_card_news_play);
        TextView titleTv = findViewById(R.id.ttdp_video_single_card_news_title); // 视频标题显示
        TextView durationTv = findViewById(R.id.ttdp_video_single_card_news_duration); // 视频时长 类别的显示
        TextView otherTv = findViewById(R.id.ttdp_video_single_card_news_other);


        if (mVideoData == null) {
            return;
        }
        String coverUrl = null;
        if (mVideoData.ak() != null) {
            coverUrl = mVideoData.ak().a();
        }
        // The cover URL comes from ak() first. Only when that gives null is the first entry of
        // ah() used, and a null or empty list leaves coverUrl null.
        if (coverUrl == null && mVideoData.ah() != null && !mVideoData.ah().isEmpty()) {
            coverUrl = ((n) mVideoData.ah().get(0)).a();
        }
        //视频封面图片的下载
        x build = t.a(InnerManager.getContext())
                .a(coverUrl)
                .a("draw_video")
                .a(Bitmap.Config.RGB_565)
                .a();
        // When b.a().aJ() is true, the builder gets d() and the cover is fitted inside the view;
        // otherwise it gets c() and the cover is cropped to fill the view.
        if (b.a().aJ()) {
            build.d();
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        } else {
            build.c();
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        build.a(imageView);
        imageView.setCornerRadius(b.a().aR());
        //播放按钮和视频标题的隐藏显示
        if (mParams != null && mParams.mIsHidePlay) {
            playIv.setVisibility(GONE);
        }
        if (mParams != null && mParams.mIsHideTitle) {
            titleTv.setVisibility(GONE);
        }
        //视频标题、时长、来源的赋值
        titleTv.setText(mVideoData.O());
        durationTv.setText(s.b(mVideoData.Z()));
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // The bottom line is "小视频 ", then aj().i() and a space when that is non-empty, then ae()
        // followed by "评论 ". For example, with an empty aj().i() and an ae() of 12, the text is
        // "小视频 12评论 ", trailing space included.
        StringBuilder builder = new StringBuilder();
        builder.append("小视频").append(" ");
        if (mVideoData.aj() != null && !TextUtils.isEmpty(mVideoData.aj().i())) {
            builder.append(mVideoData.aj().i()).append(" ");
        }
        builder.append(mVideoData.ae()).append("评论").append(" ");
        // Hiding only changes visibility; the text is still set below.
        if (mParams != null && mParams.mIsHideBottomInfo) {
            otherTv.setVisibility(GONE);
        }
        otherTv.setText(builder.toString());

        // The listener covers the whole card, so any tap opens the player, logs through mStat with
        // the scene, and then passes the group id to the listener's onDPClick. One tap is
        // therefore recorded both by reportClick inside openPlayer and by mStat.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openPlayer();
                if (mStat != null) {
                    mStat.d(mParams.mScene);
                }
                //卡片点击验证
                if (mParams != null
                        && mParams.mListener != null) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("group_id", mVideoData.J());
                    mParams.mListener.onDPClick(map);
                }
            }
        });
    }
    //沉浸式小视频卡片样式渲染
    private void renderVideoCard() {
        // Follows the same flow as renderNewsCard on the immersive layout. It has the same
        // empty-tip handling and the same cover source order, but always uses c(), with no corner
        // radius and no bottom info line.
        removeAllViews();

        inflate(InnerManager.getContext(), R.layout.ttdp_video_single_card_view, this);

        FrameLayout emptyTipsLayout = findViewById(R.id.ttdp_video_single_card_empty_view);
        FrameLayout videoLayout = findViewById(R.id.ttdp_video_single_card_content_container);

        if (mVideoData == null) {
            emptyTipsLayout.setVisibility(VISIBLE);
            videoLayout.setVisibility(GONE);
            emptyTipsLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    openPlayer();
                }
            });
            return;
        } else {
            emptyTipsLayout.setVisibility(GONE);
            videoLayout.setVisibility(VISIBLE);
        }

        ImageView imageView = findViewById(R.id.ttdp_video_single_card_iv); // 视频封面图片显示
        TextView titleTv = findViewById(R.id.ttdp_video_single_card_tv); // 视频标题显示
        RelativeLayout smallcardBottomView = findViewById(R.id.ttdp_video_single_card_tv_bg);
        ImageView playIv = findViewById(R.id.ttdp_video_single_card_play);

        if (mVideoData == null) {
            return;
        }

        String coverUrl = null;
        if (mVideoData.ak() != null) {
            coverUrl = mVideoData.ak().a();
        }
        if (coverUrl == null && mVideoData.ah() != null && !mVideoData.ah().isEmpty()) {
            coverUrl = ((n) mVideoData.ah().get(0)).a();
        }
        //视频封面图片的下载
        t.a(InnerManager.getContext())
                .a(coverUrl)
                .a("draw_video")
                .a(Bitmap.Config.RGB_565)
                .a()
                .c()
                .a(imageView);
        //播放按钮和视频标题的隐藏显示
        if (mParams != null && mParams.mIsHidePlay) {
            playIv.setVisibility(GONE);
        }
        // Hiding the title also hides the title's background view, so no empty bar remains over
        // the cover.
        if (mParams != null && mParams.mIsHideTitle) {
            titleTv.setVisibility(GONE);
            smallcardBottomView.setVisibility(GONE);
        }
        //视频标题的赋值
        titleTv.setText(mVideoData.O());

        // Same tap sequence as the news card: open the player, log through mStat, then call
        // onDPClick with the group id.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openPlayer();
                if (mStat != null) {
                    mStat.d(mParams.mScene);
                }
                //卡片点击验证
                if (mParams != null
                        && mParams.mListener != null) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("group_id", mVideoData.J());
                    mParams.mListener.onDPClick(map);
                }
            }
        });
    }
    //点击跳转 DPDrawPlayActivity
    private void openPlayer() {
        // Type 0 goes through DPDrawPlayActivity.d and every other type through c, both with the
        // same params fields. The empty-tip click also reaches this method, with mVideoData null.
        if (mCardType == 0) {
            //沉浸式
            DPDrawPlayActivity.d(
                    mVideoData,
                    mParams.mVideoCardInnerAdCodeId,
                    mParams.mVideoCardInnerNativeAdCodeId,
                    mParams.mScene,
                    mParams.mListener,
                    mParams.mAdListener,
                    mParams.mReportTopPadding,
                    mParams.mDisableLuckView
            );
        } else {
            //信息流
            DPDrawPlayActivity.c(
                    mVideoData,
                    mParams.mVideoCardInnerAdCodeId,
                    mParams.mVideoCardInnerNativeAdCodeId,
                    mParams.mScene,
                    mParams.mListener,
                    mParams.mAdListener,
                    mParams.mReportTopPadding,
                    mParams.mDisableLuckView
            );
        }
        // Reporting sits here so that taps on both the empty tip and the card are reported once
        // for each open.
        reportClick();
    }
    private void reportClick() {
        // The event name is "video_pop" for type 0 and "video_single_card" otherwise, sent with
        // the component position, scene and video data.
        com.bytedance.sdk.dp.proguard.ab.a.a(
                mCardType == 0 ? "video_pop" : "video_single_card",
                mParams.mComponentPosition,
                mParams.mScene,
                mVideoData,
                null
        );
    }

    /**
     * Fields are assigned before setupCard because rendering and the click handlers read them.
     * Calling this again re-renders the layout but keeps the existing mStat.
     */
    public void setData(int cardType, h videoData, DPWidgetVideoSingleCardParams params, String sourceTag) {
        mCardType = cardType;
        mVideoData = videoData;
        mParams = params;
        mSourceTag = sourceTag;
        setupCard();
    }
}
