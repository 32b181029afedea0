package com.ht.money.view;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.hutool.core.util.StrUtil;

import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;
import com.ht.money.databinding.ItemFeedsVideoBinding;
import com.ht.money.drama.DramaDetailActivity;
import com.ht.money.drama.model.DramaItem;

import java.text.DecimalFormat;

public class ItemFeedsVideoView extends ConstraintLayout {

    public ItemFeedsVideoBinding binding;

    public ItemFeedsVideoView(Context context, DramaItem dramaItem) {
        super(context);
        init(dramaItem);
    }

    public void init(DramaItem dramaItem) {
        binding = ItemFeedsVideoBinding.inflate(LayoutInflater.from(getContext()), this);
        binding.title.setText(dramaItem.title);
        String episode = StrUtil.format("第{}集", dramaItem.pos);
        binding.dramaPos.setText(episode);
        binding.desc2.setText(dramaItem.introduce);
        // Status 0 shows the finished label; any other status shows the "updated to" label.
        String desc = StrUtil.format("{}共{}集", dramaItem.status == 0 ? "已完结" : "更新至", dramaItem.totalOfEpisodes);
        binding.desc.setText(desc);

        DecimalFormat decimalFormat = new DecimalFormat();
        String earningsText;
        // Earnings use 5000 per episode, shown in units of 10,000. For example, 30 episodes gives
        // 150000, shown as "15"; 3 episodes gives 15000, shown as "1.5"; 1 episode gives 5000,
        // shown as "0.5".
        int earnings = dramaItem.totalOfEpisodes * 5000;
        // Above 100000 the value is cut to a whole number. Above 10000 it keeps at most one
        // decimal, and otherwise at most two.
        if (earnings > 10 * 10000) {
            earningsText = (int) (earnings / 10_000.0)+"";
        } else if (earnings > 10000) {
            decimalFormat.setMaximumFractionDigits(1);
            earningsText = decimalFormat.format(earnings / 10_000.0);
        } else {//不超过1w
            decimalFormat.setMaximumFractionDigits(2);
            earningsText = decimalFormat.format(earnings / 10_000.0);
        }
        binding.count.setText(Html.fromHtml("看完可赚<strong>" + earningsText + "</strong>元"));

        binding.button.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), DramaDetailActivity.class);
            intent.putExtra("drama", dramaItem);
            // The detail screen receives the next position, pos + 1.
            intent.putExtra("pos", dramaItem.pos + 1);
            intent.putExtra("enterFrom", DJXWidgetDramaDetailParams.DJXDramaEnterFrom.SKIT_MIXED.name());
            getContext().startActivity(intent);
        });

    }

}
