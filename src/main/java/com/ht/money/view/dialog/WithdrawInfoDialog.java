/*
 * Shows the user's nickname and how much is still needed to reach 100, computed from the stored
 * balance with NumberUtils.subMoney. It holds no state of its own; the button and the close icon
 * both only dismiss it, and WithdrawDialog opens it from its ok button.
 */
package com.ht.money.view.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.hutool.core.util.StrUtil;

import com.ht.money.R;
import com.ht.money.utils.MMKVUtils;
import com.ht.money.utils.NumberUtils;

public class WithdrawInfoDialog extends BaseFullScreenPopupView {
    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_withdraw_info;
    }

    public WithdrawInfoDialog(@NonNull Context context) {
        super(context);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.button).setOnClickListener(view -> dismiss());
        findViewById(R.id.close).setOnClickListener(view -> dismiss());

        String name = MMKVUtils.getUserInfo().nickname;
        ((TextView) findViewById(R.id.name)).setText(name);

        final float
                oldMoney = MMKVUtils.getBalance();
        // 距离提现还需要赚的钱
        final float moneyDiff = NumberUtils.subMoney(100.0F, oldMoney);

        ((TextView) findViewById(R.id.button_text)).
                setText(StrUtil.format("还差{}", NumberUtils.formatYuanTrends(moneyDiff)));
    }
}
