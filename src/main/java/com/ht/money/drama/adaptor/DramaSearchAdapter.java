/*
 * Binds search result rows from item_drama_search. Each row shows the title, an episode status
 * line, the introduction and a cover image loaded with Glide at a fixed size.
 */
package com.ht.money.drama.adaptor;

import android.widget.ImageView;

import androidx.annotation.Nullable;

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

public class DramaSearchAdapter extends BaseQuickAdapter<DramaItem, BaseViewHolder> implements LoadMoreModule {

    public DramaSearchAdapter(@Nullable List<DramaItem> data) {
        super(R.layout.item_drama_search, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DramaItem item) {
        helper.setText(R.id.title, item.title);
        // Status 0 shows a completed label with the total episode count; any other value shows an
        // updated-to label with the same count.
        if (item.status == 0) {
            helper.setText(R.id.desc, "已完结共" + item.totalOfEpisodes + "集");
        } else {
            helper.setText(R.id.desc, "更新至" + item.totalOfEpisodes + "集");
        }
        helper.setText(R.id.desc2, item.introduce);

        // Half the screen width after 30 dp, with a 4:3 height. A 1080 px screen where 30 dp is 90
        // px gives 495 by 660.
        int width = (ScreenUtil.getScreenRealWidth(HTApplication.get()) - ScreenUtil.dip2px(HTApplication.get(), 30)) / 2;
        int height = width * 4 / 3;

        RequestOptions options = new RequestOptions().override(width, height);

        ImageView imageView = helper.getView(R.id.cover);

        Glide.with(getContext())
                .load(item.coverImgUrl)
                .apply(options)
                .into(imageView);
    }
}
