/*
 * Binds leaderboard rows. Each row gets a cover image, a rank number taken from its adapter
 * position, a title and a line built from the item's pos, and the LoadMoreModule interface turns
 * on the adapter's load-more support.
 */
package com.ht.money.drama.adaptor;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.hutool.core.util.StrUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ht.money.HTApplication;
import com.ht.money.R;
import com.ht.money.drama.model.DramaItem;
import com.ht.money.utils.ScreenUtil;

import java.util.List;

/**
 * 排行榜
 */
public class DramaLeaderboardAdapter extends BaseQuickAdapter<DramaItem, BaseViewHolder> implements LoadMoreModule {

    public DramaLeaderboardAdapter(int layoutResId, @Nullable List<DramaItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DramaItem item) {
        // The cover is decoded at 50 dp wide and a 4:3 height; for example, 150 px wide gives 200
        // px high.
        int width = ScreenUtil.dip2px(HTApplication.get(), 50);
        int height = width * 4 / 3;

        int pos = helper.getBindingAdapterPosition();

        ImageView imgCover = helper.getView(R.id.img_cover);
        RequestOptions options = new RequestOptions().override(width, height);
        Glide.with(getContext())
                .load(item.coverImgUrl)
                .apply(options)
                .into(imgCover);

        // Rank is position plus one. Positions 0 to 2 (ranks 1 to 3) are colored color_dcad6d, and
        // all later ranks are black.
        SpannableString s = new SpannableString("" + (pos + 1));
        s.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(pos <= 2 ? R.color.color_dcad6d : R.color.black)), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_num, s);

        helper.setText(R.id.tv_title, item.title);
        helper.setText(R.id.tv_desc, StrUtil.format("观看到第{}集", item.pos));

    }
}
