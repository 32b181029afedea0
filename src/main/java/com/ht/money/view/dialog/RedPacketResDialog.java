/*
 * Shows the red-packet reward result: on creation it plays a gold sound, computes the reward from
 * the stored balance and reward count, and shows both the reward and what remains to reach 100
 * after it. The reward reaches the callback only through the bt2 button, after the dismiss
 * animation ends; the close button dismisses without calling it.
 */
package com.ht.money.view.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.hutool.core.util.StrUtil;

import com.ht.money.R;
import com.ht.money.sound.SoundPlayer;
import com.ht.money.utils.BalanceUtil;
import com.ht.money.utils.MMKVUtils;
import com.ht.money.utils.NumberUtils;
import com.ht.money.widget.ResultCallback;

public class RedPacketResDialog extends BaseFullScreenPopupView {
  @Override
  protected int getImplLayoutId() { return R.layout.dialog_redpacket_res; }

  public RedPacketResDialog(@NonNull Context context, ResultCallback<Float> callback) {
    super(context);
    this.callback = callback;
  }

  /**
   * Set by the constructor and called once per bt2 tap, with the reward computed in onCreate.
   */
  private ResultCallback<Float> callback;

  @SuppressLint("SetTextI18n")
  @Override
  protected void onCreate() {
    super.onCreate();

    SoundPlayer.getInstance().playGold();

    findViewById(R.id.close).setOnClickListener(view -> dismiss());

    final float
        oldMoney = MMKVUtils.getBalance();
    final float rewardMoney = BalanceUtil.getNewMoney(MMKVUtils.getRewardTimes(), oldMoney);

    final TextView reward = findViewById(R.id.reward);
    reward.setText(NumberUtils.formatYuanTrends(rewardMoney));

    final TextView bt2flag = findViewById(R.id.bt2flag);
    // 距离提现还需要赚的钱
    final float moneyDiff = NumberUtils.subMoney(100.0F, oldMoney);
    // 剩余需要赚的钱
    final float moneyDiffAfterReward = NumberUtils.subMoney(moneyDiff, rewardMoney);
    // Both subtractions go through NumberUtils.subMoney, so the shown amount is the 100 threshold
    // minus the current balance minus this reward.
    bt2flag.setText(StrUtil.format("再赚{}提现", NumberUtils.formatYuanTrends(moneyDiffAfterReward)));

    findViewById(R.id.bt2).setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View view) {
        dismissWith(new Runnable() {
          @Override
          public void run() {
            callback.callback(rewardMoney);
          }
        });
      }
    });
  }
}
