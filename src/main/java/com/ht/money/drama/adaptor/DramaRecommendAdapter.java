/*
 * Binds recommendation cards. Each card has a cover sized to a third of the usable screen width, a
 * favorite count, a title and a type-and-episodes line. convert() works out the size, sets the
 * texts, resizes the cover view and passes loading to load().
 */
package com.ht.money.drama.adaptor;

import android.widget.TextView;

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
import com.ht.money.utils.UIUtils;
import com.ht.money.view.image.LoadImageView;

import java.util.List;

/**
 * 为你推荐
 */
public class DramaRecommendAdapter extends BaseQuickAdapter<DramaItem, BaseViewHolder> implements LoadMoreModule {

    public DramaRecommendAdapter(int layoutResId, @Nullable List<DramaItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DramaItem item) {
        // Screen width minus 30 dp, split into three, with a 4:3 height. A 1080 px screen where 30
        // dp is 90 px gives 330 by 440.
        int width = (ScreenUtil.getScreenRealWidth(HTApplication.get()) - ScreenUtil.dip2px(HTApplication.get(), 30)) / 3;
        int height = width * 4 / 3;

        TextView tvPlayNum = helper.getView(R.id.tv_play_num);
        // From 10,000 on the count is shown in units of 万 (ten thousand), by integer division. For
        // example, 211000 gives 21万 and 10000 gives 1万, while 9999 stays 9999.
        int num = item.favoriteCount >= 10000 ? item.favoriteCount / 10000 : item.favoriteCount;
        tvPlayNum.setText(StrUtil.format(item.favoriteCount >= 10000 ? "{}万" : "{}", num));

        helper.setText(R.id.title, item.title);
        // The description joins the item's type and its total episode count with a dot.
        helper.setText(R.id.desc, StrUtil.format("{}•{}集", item.type, item.totalOfEpisodes));

        LoadImageView cover = helper.getView(R.id.cover);

        // The view is resized to the computed size before loading, so the decoded image and its
        // view share the same dimensions.
        UIUtils.setWidthAndHeight(cover, width, height);

        load(cover, width, height, item.coverImgUrl, item);
    }

    /**
     * Loads url with Glide and decodes it at the given width and height, matching the size the
     * view was just set to.
     */
    public void load(LoadImageView imageView, int width, int height, String url, DramaItem item) {
        RequestOptions options = new RequestOptions().override(width, height);
        Glide.with(getContext())
                .load(url)
                .apply(options)
                .into(imageView);
    }
}
