/*
 * Shows the withdrawal screen: the stored balance, a changing hint, a countdown until the balance
 * resets and a two-column grid of four fixed withdrawal amounts, one of them marked selected. The
 * grid rebinds from dataList, whose selected flags and selectPos must change together so exactly
 * one item carries the selected layout. The ok button opens WithdrawInfoDialog on top of this one,
 * and the help icon opens WebActivity with a page address in the ACTION_VIEW extra.
 */
package com.ht.money.view.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.util.StrUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.common.collect.Lists;
import com.ht.money.R;
import com.ht.money.WebActivity;
import com.ht.money.api.WithdrawApi;
import com.ht.money.utils.MMKVUtils;
import com.ht.money.utils.NumberUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.List;

/**
 * 提现弹框
 */
public class WithdrawDialog extends BaseFullScreenPopupView {
  private static final String TAG = "HT_AD_" + "WithdrawDialog";
  private QuickAdapter quickAdapter;
  private List<WithdrawApi.WithdrawConfigItem> dataList;
  /**
   * Index of the item whose selected flag is true; the click handler clears that item before
   * marking the new one, so it must stay in step with dataList.
   */
  private int selectPos;

  @Override
  protected int getImplLayoutId() { return R.layout.dialog_withdraw; }

  public WithdrawDialog(@NonNull Context context) { super(context); }

  @SuppressLint("SetTextI18n")
  @Override
  protected void onCreate() {
    super.onCreate();
    findViewById(R.id.close).setOnClickListener(view -> dismiss());

    String
        balance = NumberUtils.formatYuan(MMKVUtils.getBalance(), false);
    ((TextView) findViewById(R.id.title2)).setText(balance);

    findViewById(R.id.ok).setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View view) {
        final BasePopupView popup = new XPopup.Builder(getContext())
            .asCustom(new WithdrawInfoDialog(getContext()));
        popup.show();
      }
    });

    findViewById(R.id.img_help).setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View view) {
        Intent intent = new Intent(view.getContext(), WebActivity.class);
        intent.putExtra(Intent.ACTION_VIEW, "https://money.example/web/withdraw-protocol.html");
        view.getContext().startActivity(intent);
      }
    });

    setWithdrawDesc();
    setWithdrawNote();


    quickAdapter = new QuickAdapter();
    final RecyclerView grid = findViewById(R.id.list);
    final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
    layoutManager.setOrientation(RecyclerView.VERTICAL);
    grid.setLayoutManager(layoutManager);
    grid.setAdapter(quickAdapter);

    // The first item starts selected, matching the selectPos of 0 set below.
    dataList = Lists.newArrayList(
        new WithdrawApi.WithdrawConfigItem("100", true),
        new WithdrawApi.WithdrawConfigItem("150", false),
        new WithdrawApi.WithdrawConfigItem("200", false),
        new WithdrawApi.WithdrawConfigItem("300", false)
    );
    quickAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
        // Tapping the already selected item does nothing; otherwise setList rebinds the whole list
        // so each row picks its layout again from the changed flags.
        if (i != selectPos) {
          dataList.get(selectPos).selected = false;
          dataList.get(i).selected = true;
          selectPos = i;
          quickAdapter.setList(dataList);
        }
      }
    });
    selectPos = 0;
    quickAdapter.setList(dataList);
  }

  @SuppressLint("SetTextI18n")
  private void setWithdrawDesc() {
    final float
        oldMoney = MMKVUtils.getBalance(),
        moneyDiff = NumberUtils.subMoney(100.0F, oldMoney); // 距离提现还需要赚的钱

    // When NumberUtils.random(1, 5) returns 1 a fixed success-count message is shown; otherwise
    // the hint shows what remains of the 100 threshold, both built as HTML spans for color.
    final String text = NumberUtils.random(1, 5) == 1
        ? "近1天已有<span style='color:#e02e24'>157</span>人提现成功"
        : "<span style='color:#e02e24'>再赚</span>" +
          "<span style='color:#00bf5c'>" + NumberUtils.formatYuanTrends(moneyDiff, false) + "</span>" +
          "元，即可提现" +
          "<span style='color:#00bf5c'>100</span>" +
          "元";

    ((TextView) findViewById(R.id.desc)).setText(Html.fromHtml(text));
  }

  @SuppressLint("SetTextI18n")
  private void setWithdrawNote() {
    // 30 天后余额归零，开始下期活动
    final long first = MMKVUtils.kv.getLong("ACTIVE_TIME", 0L);
    final long now = System.currentTimeMillis();
    // Days left is 30 minus whole days elapsed since ACTIVE_TIME, or 30 when it was never stored;
    // for example, 45 hours after activation 45/24 truncates to 1, giving 29.
    long last = 0 == first ? 30 : 30 - (now - first) / (60L * 60 * 24 * 1000);
    String text = StrUtil.format("{}天后余额归零，开始下期活动", last);
    ((TextView) findViewById(R.id.note)).setText(text);
  }


  private static final class QuickAdapter extends BaseQuickAdapter<WithdrawApi.WithdrawConfigItem, BaseViewHolder> {
    public QuickAdapter() {
      // Layout id 0 is not used for rows because onCreateDefViewHolder inflates one of two layouts
      // per view type.
      super(0);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, WithdrawApi.WithdrawConfigItem withdrawInfo) {
      baseViewHolder.setText(R.id.tv_withdraw_option_money, withdrawInfo.minAmountText);
    }

    @Override
    protected int getDefItemViewType(int position) {
      WithdrawApi.WithdrawConfigItem item = getData().get(position);
      // View type 1 marks the selected item and 2 the others, so the grid inflates a different
      // layout for the selected amount.
      return item.selected ? 1 : 2;
    }

    @Override
    public BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
      if (viewType == 1) {
        return createBaseViewHolder(parent, R.layout.item_money_withdraw_option_big_selected);
      } else if (viewType == 2) {
        return createBaseViewHolder(parent, R.layout.item_money_withdraw_option_big);
      }
      return null;
    }
  }
}
