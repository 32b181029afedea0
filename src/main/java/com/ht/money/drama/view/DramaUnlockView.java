/*
 * Full-screen popup that offers to unlock episodes of the current drama in exchange for a rewarded
 * ad. showUnlockDialog stores the unlock callback, the drama and the VIP flag, fills in the title
 * and the reward texts from the stored balance, then shows the popup. The watch button plays a
 * reward ad through RewardAdManager and, if the ad pays out, reports a confirm action for 3 or 10
 * episodes. The close button reports a cancel action. Both click paths read the fields that
 * showUnlockDialog sets, so it must run before the user can tap anything.
 */
package com.ht.money.drama.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import cn.hutool.core.util.StrUtil;

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo;
import com.bytedance.sdk.djx.model.DJXDramaUnlockMethod;
import com.bytedance.sdk.djx.model.DJXUnlockModeType;
import com.ht.money.R;
import com.ht.money.manager.RewardAdManager;
import com.ht.money.stat.HTAdInfo;
import com.ht.money.utils.BalanceUtil;
import com.ht.money.utils.MMKVUtils;
import com.ht.money.utils.NumberUtils;
import com.ht.money.utils.ToastUtil;
import com.ht.money.view.dialog.BaseFullScreenPopupView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

@SuppressLint("ViewConstructor")
public class DramaUnlockView extends BaseFullScreenPopupView {

    private static final String TAG = "HT_AD_" + DramaUnlockView.class.getSimpleName();

    /**
     * Episodes unlocked per ad for regular users; VIP users get VIP_UNLOCK_EPISODES instead.
     */
    private static final int DEFAULT_UNLOCK_EPISODES = 3;
    private static final int VIP_UNLOCK_EPISODES = 10;
    /**
     * False until the first deferred show has run; after that, showUnlockDialog calls show
     * directly.
     */
    private boolean initial;

    private IDJXDramaUnlockListener.UnlockCallback callback;
    private DJXDrama dramaItem;
    private XPopup.Builder builder;
    private HTAdInfo adInfo;
    private BasePopupView popupView;
    private boolean isVip;

    public DramaUnlockView(Context context) {
        super(context);
        builder = new XPopup.Builder(context);
        // Wraps this view in an XPopup container once; popupView is reused for every later
        // display.
        popupView = builder.asCustom(this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_unlock_drama;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Listeners are bound once when the popup is created, and they read whatever drama and
        // callback the latest showUnlockDialog stored.
        findViewById(R.id.img_dialog_close).setOnClickListener(new CancelClickListener());
        findViewById(R.id.tv_bt).setOnClickListener(new WatchAdClickListener());
    }

    public void showUnlockDialog(IDJXDramaUnlockListener.UnlockCallback callback, DJXDrama dramaItem, boolean isVip) {
        this.callback = callback;
        this.dramaItem = dramaItem;
        this.isVip = isVip;

        ((TextView) findViewById(R.id.tv_dialog_title)).setText(StrUtil.format("{}.第{}集", dramaItem.title, dramaItem.index));
        // 对话框描述
        float balance = MMKVUtils.getBalance();
        if (isVip) {
            ((TextView) findViewById(R.id.tv_desc1)).setText(StrUtil.format("会员看广告可解锁【{}】集", VIP_UNLOCK_EPISODES));
        } else {
            ((TextView) findViewById(R.id.tv_desc1)).setText(StrUtil.format("看广告可解锁【{}】集", DEFAULT_UNLOCK_EPISODES));
        }
        // Below a balance of 99.9 the text names a concrete maximum reward from BalanceUtil; at
        // 99.9 or more only a generic reward line is shown.
        if (balance < 99.9f) {
            float maxReward = BalanceUtil.getMaxRewardMoney(balance);
            ((TextView) findViewById(R.id.tv_desc2)).setText(Html.fromHtml("并获得最高<span style='color:#ff3333'>" + NumberUtils.formatYuanTrends(maxReward) + "</span>奖励"));
        } else {
            ((TextView) findViewById(R.id.tv_desc2)).setText("并获得元宝奖励");
        }
        if (initial) {
            show();
        } else {
            // The first display is posted to the view's message queue, so it runs after the
            // current pass; it then marks the popup as initialised.
            popupView.post(new Runnable() {
                @Override
                public void run() {
                    initial = true;
                    popupView.show();
                }
            });
        }
    }

    /**
     * Null until a rewarded ad completes here; afterwards it holds the info from the latest such
     * ad.
     */
    public HTAdInfo getAdInfo() {
        return adInfo;
    }

    private class WatchAdClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // 显示广告
            RewardAdManager.getInstance().showRewardAd(getActivity(), false, info -> {
                if (info.rewarded) {
                    int episodes;
                    if (isVip) {
                        episodes = VIP_UNLOCK_EPISODES;
                    } else {
                        episodes = DEFAULT_UNLOCK_EPISODES;
                    }
                    // Stored before onConfirm so that code running inside the callback can already
                    // read it through getAdInfo.
                    adInfo = info;
                    DJXDramaUnlockInfo unlockInfo = new DJXDramaUnlockInfo(DramaUnlockView.this.dramaItem.id, episodes, DJXDramaUnlockMethod.METHOD_AD, false, IDJXDramaListener.UNLOCK_ACTION_CONFIRM, false, DJXUnlockModeType.UNLOCKTYPE_DEFAULT);
                    callback.onConfirm(unlockInfo);
                } else {
                    ToastUtil.show(getActivity(), "跳过广告无法获取奖励");
                }
                // Dismisses on both outcomes, so a skipped ad also closes the dialog without
                // unlocking anything.
                dismiss();
            });
        }
    }

    private class CancelClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int episodes;
            if (isVip) {
                episodes = VIP_UNLOCK_EPISODES;
            } else {
                episodes = DEFAULT_UNLOCK_EPISODES;
            }
            // Cancel is still delivered through onConfirm; the UNLOCK_ACTION_CANCEL action, not
            // the method name, tells the SDK the user declined.
            DJXDramaUnlockInfo unlockInfo = new DJXDramaUnlockInfo(DramaUnlockView.this.dramaItem.id, episodes, DJXDramaUnlockMethod.METHOD_AD, false, IDJXDramaListener.UNLOCK_ACTION_CANCEL, true, DJXUnlockModeType.UNLOCKTYPE_DEFAULT);
            callback.onConfirm(unlockInfo);
            dismiss();
        }
    }

}
