/*
 * Shows the membership price options, lets the user pick one and buys it through a server order.
 * refresh loads the prices into dataList and a one-row horizontal grid, and taps on a card move
 * both the selected flag and selectPos. The pay button goes through PayClickListener, which either
 * logs in first (LoginCallback, which also checks for an existing membership) or calls createOrder
 * directly. createOrder keeps the prepay, starts payment and, three seconds later, asks the user
 * whether they paid. That prompt's confirm button, or a SUCCESS PayMessageEvent from EventBus,
 * runs checkOrderState, and the server's answer there decides between success and the support
 * dialog.
 */
package com.ht.money;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.util.StrUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ht.money.api.ApiClient;
import com.ht.money.api.MemberApi;
import com.ht.money.api.OrderApi;
import com.ht.money.api.Res;
import com.ht.money.databinding.ActivityMemberPriceBinding;
import com.ht.money.msg.PayMessageEvent;
import com.ht.money.stat.HTStat;
import com.ht.money.utils.HTLog;
import com.ht.money.utils.MMKVUtils;
import com.ht.money.utils.NumberUtils;
import com.ht.money.utils.ScreenUtil;
import com.ht.money.utils.StatusBarUtils;
import com.ht.money.utils.ToastUtil;
import com.ht.money.view.dialog.LoginDialog;
import com.ht.money.view.itemdecoration.GridSpaceItemDecoration;
import com.ht.money.widget.ResultCallback;
import com.ht.money.widget.ThreadPool;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MemberPriceActivity extends BaseActivity {

    private final static String TAG = "HT_AD_" + "MainActivity";

    private ActivityMemberPriceBinding binding;
    /**
     * Shown while the create-order request runs, and dismissed by both its response and failure
     * callbacks.
     */
    private WaitDialog payLoadingDialog;
    /**
     * Stays -1 until a price list with at least one price arrives. refresh then sets it to 0 and
     * marks that item selected, and from then on it indexes dataList.
     */
    private int selectPos = -1;
    private QuickAdapter quickAdapter;
    /**
     * The same list object is handed to the adapter, so changing an item's selected flag and
     * calling setList again redraws the selection marks.
     */
    private List<MemberApi.MemberPrice> dataList;
    /**
     * Set from the create-order response. checkOrderState reads its orderId, so that method must
     * not run before an order exists.
     */
    private OrderApi.OrderPrepay prepay;
    // 是否支付等待弹窗
    private MessageDialog payWaitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMemberPriceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightMode(this);
        StatusBarUtils.setTransparentForImageView(this, binding.viewStatusBar);

        // Paired with unregister in onDestroy, so pay result events reach onMessageEvent only
        // while this activity is alive.
        EventBus.getDefault().register(this);
        binding.tvBtBg.setOnClickListener(new PayClickListener());
        binding.imgBack.setOnClickListener(v -> finish());
        setServiceProtocol();

        quickAdapter = new QuickAdapter();

        // Puts 8 dp gaps between price cards, with no spacing at the outer edges.
        int spacing = ScreenUtil.dip2px(HTApplication.get(), 8);
        GridSpaceItemDecoration spaceItemDecoration = new GridSpaceItemDecoration(spacing, false);
        spaceItemDecoration.setOffset(0, 0);
        RecyclerView rcvVip = findViewById(R.id.rcv_vip);
        // One span in horizontal orientation gives a single row that scrolls sideways.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcvVip.setLayoutManager(layoutManager);
        rcvVip.addItemDecoration(spaceItemDecoration);
        rcvVip.setAdapter(quickAdapter);
        // The list starts empty, and refresh fills it once the prices arrive.
        quickAdapter.setList(null);
        quickAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Tapping the card that is already selected skips the list update but still
                // rewrites the price text. Switching from 0 to 2, for example, clears item 0's
                // flag, sets item 2's flag and stores 2 in selectPos, then resets the list so
                // convert redraws the marks.
                if (position != selectPos) {
                    dataList.get(selectPos).selected = false;
                    dataList.get(position).selected = true;
                    selectPos = position;
                    quickAdapter.setList(dataList);
                }
                long selectedPrice = dataList.get(position).price;
                binding.tvSelectedPrice.setText(NumberUtils.formatCentTrends(selectedPrice, false));
            }
        });
        // Prices load asynchronously. Until they arrive, selectPos stays -1 and createOrder
        // refuses to place an order.
        refresh();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 支付结果更新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PayMessageEvent payMessageEvent) {
        // Any pay result closes the "did you pay" prompt. Only SUCCESS, once this screen has
        // created an order, goes on to ask the server, whose answer decides the outcome.
        if (payWaitDialog != null && payWaitDialog.isShow()) {
            payWaitDialog.dismiss();
        }
        if (payMessageEvent.orderState.equals("SUCCESS") && prepay != null) {
            checkOrderState();
        }
    }

    /**
     * Builds one line holding two clickable agreement links joined by a plain word. protocol1 is 8
     * characters long, so the colour span over 8 to 9 covers exactly the one character of
     * protocol2. The privacy span then runs from 9 to 9 + 13 = 22.
     */
    private void setServiceProtocol() {
        TextView agrTextView = findViewById(R.id.tv_service_protocol);
        String protocol1 = "「会员服务协议」";
        String protocol2 = "和";
        String protocol3 = "「个人信息授权与保护声明」";
        SpannableString spannableString = new SpannableString(protocol1 + protocol2 + protocol3);
        spannableString.setSpan(new MemberProtocolSpan(), 0, protocol1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_color_black)), 8, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new MemberPrivacySpan(), protocol1.length() + protocol2.length(), protocol1.length() + protocol2.length() + protocol3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        agrTextView.setText(spannableString);
        // LinkMovementMethod is what lets the ClickableSpans receive taps, and the transparent
        // highlight hides the tap background.
        agrTextView.setMovementMethod(LinkMovementMethod.getInstance());
        agrTextView.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * Fetches the price list. An empty list shows a failure toast and leaves selectPos at -1;
     * otherwise the first item becomes the default choice and its price is shown.
     */
    private void refresh() {
        ApiClient.getInstance().getApi(MemberApi.class).list().enqueue(new Callback<Res<List<MemberApi.MemberPrice>>>() {
            @Override
            public void onResponse(Call<Res<List<MemberApi.MemberPrice>>> call, Response<Res<List<MemberApi.MemberPrice>>> response) {
                dataList = response.body().getData();
                if (dataList.isEmpty()) {
                    ToastUtil.show(MemberPriceActivity.this, "获取配置失败");
                    return;
                }
                selectPos = 0;
                dataList.get(selectPos).selected = true;
                quickAdapter.setList(dataList);
                long selectedPrice = dataList.get(selectPos).price;
                binding.tvSelectedPrice.setText(NumberUtils.formatCentTrends(selectedPrice, false));
            }

            @Override
            public void onFailure(Call<Res<List<MemberApi.MemberPrice>>> call, Throwable t) {
                ToastUtil.show(MemberPriceActivity.this, "获取配置失败");
            }
        });
    }

    /**
     * Orders the selected price by its id with the "WECHAT" pay type, then hands the returned
     * prepay to HTApplication.payByWeixin.
     */
    private void createOrder() {
        // No price to order until the list has arrived.
        if (selectPos < 0) {
            ToastUtil.show(this, "获取配置失败");
            return;
        }
        MemberApi.MemberPrice price = dataList.get(selectPos);
        Long priceId = price.id;
        // Stored in a field so that either callback can dismiss it.
        payLoadingDialog = WaitDialog.show("支付中");
        ApiClient.getInstance().getApi(OrderApi.class).create(priceId, "WECHAT").enqueue(new Callback<Res<OrderApi.OrderPrepay>>() {
            @Override
            public void onResponse(Call<Res<OrderApi.OrderPrepay>> call, Response<Res<OrderApi.OrderPrepay>> response) {
                prepay = response.body().getData();
                payLoadingDialog.doDismiss();
                HTApplication.get().payByWeixin(prepay);
                // After 3000 ms the user is asked whether the payment went through, which is the
                // manual route to checkOrderState. A pay result event arriving while this prompt
                // is showing dismisses it.
                ThreadPool.postDelay(new Runnable() {
                    @Override
                    public void run() {
                        showPayWaitDialog();
                    }
                }, 3000);
            }

            @Override
            public void onFailure(Call<Res<OrderApi.OrderPrepay>> call, Throwable t) {
                payLoadingDialog.doDismiss();
                ToastUtil.show(MemberPriceActivity.this, "支付失败，请重试");
            }
        });
    }

    /**
     * Asks the server to check and update the order named by prepay.orderId. A SUCCESS state
     * reports the purchase stat, hides the pay button and closes the screen once the user
     * confirms. Any other state, or a failed request, shows the support dialog instead.
     */
    private void checkOrderState() {
        ApiClient.getInstance().getApi(OrderApi.class).checkAndUpdateState(prepay.orderId).enqueue(new Callback<Res<OrderApi.Order>>() {
            @Override
            public void onResponse(Call<Res<OrderApi.Order>> call, Response<Res<OrderApi.Order>> response) {
                HTLog.d(TAG, "order: " + response.body().getData());
                if (response.body().getData().orderState.equals("SUCCESS")) {
                    HTStat.getInstance().report("grown_attribution_event_purchase");
                    // Hiding the pay button stops a second order from being started on this
                    // screen.
                    binding.tvBtBg.setVisibility(View.GONE);
                    MessageDialog.show("恭喜", "会员开通成功", "知道了").setOkButtonClickListener((dialog, v) -> {
                        dialog.dismiss();
                        finish();
                        return true;
                    });
                } else {
                    showPayFailDialog();
                }
            }

            @Override
            public void onFailure(Call<Res<OrderApi.Order>> call, Throwable t) {
                HTLog.d(TAG, "会员开通失败: " + t.getMessage());
                showPayFailDialog();
            }
        });
    }

    /**
     * Confirm dismisses the prompt and checks the order with the server. Cancel only dismisses it,
     * and prepay stays set, so a later SUCCESS event can still trigger the check.
     */
    private void showPayWaitDialog() {
        payWaitDialog = MessageDialog.show("提示", "是否支付成功", "支付成功", "支付失败").setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
            @Override
            public boolean onClick(MessageDialog baseDialog, View v) {
                baseDialog.dismiss();
                checkOrderState();
                return true;
            }
        }).setCancelButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
            @Override
            public boolean onClick(MessageDialog baseDialog, View v) {
                baseDialog.dismiss();
                return true;
            }
        });
    }

    /**
     * The confirm button opens the support page in WebActivity, and cancel just closes the dialog.
     */
    private void showPayFailDialog() {
        MessageDialog.show("温馨提示", "抱歉未能查询到支付记录，如果您已经付款，请联系客服并提供支付截图协助开通会员", "联系客服", "取消").setOkButtonClickListener((dialog, v) -> {
            dialog.dismiss();
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra(Intent.ACTION_VIEW, "https://support.qq.com/products/YOUR_PRODUCT_ID");
            startActivity(intent);
            return true;
        });
    }

    /**
     * Renders one price card with its description, price and original price. The tv_selected
     * marker appears only on items whose selected flag is set, and the activity moves that flag as
     * the choice changes.
     */
    private static final class QuickAdapter extends BaseQuickAdapter<MemberApi.MemberPrice, BaseViewHolder> {

        public QuickAdapter() {
            super(R.layout.item_member_price);
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, MemberApi.MemberPrice item) {
            holder.setText(R.id.desc, item.description);
            holder.setText(R.id.money, NumberUtils.formatCentTrends(item.price, false));
            holder.setText(R.id.tv_old_price, StrUtil.format("原价 {}", NumberUtils.formatCentTrends(item.originPrice, true)));
            if (item.selected) {
                holder.setVisible(R.id.tv_selected, true);
            } else {
                holder.setVisible(R.id.tv_selected, false);
            }
        }
    }

    /**
     * Runs when LoginDialog reports back, and the Boolean it receives is not read. An existing
     * membership hides the pay button and closes the screen once acknowledged. No membership, or a
     * failed lookup, goes on to createOrder.
     */
    private class LoginCallback implements ResultCallback<Boolean> {

        @Override
        public void callback(Boolean bool) {
            ApiClient.getInstance().getApi(MemberApi.class).getMemberInfo().enqueue(new Callback<Res<MemberApi.Member>>() {
                @Override
                public void onResponse(Call<Res<MemberApi.Member>> call, Response<Res<MemberApi.Member>> response) {
                    if (response.body().getData().hasMember) {
                        binding.tvBtBg.setVisibility(View.GONE);
                        MessageDialog.show("温馨提示",
                                "您已经是会员，请到期后再购买哦~", "知道了").setOkButtonClickListener((dialog, v) -> {
                            dialog.dismiss();
                            finish();
                            return true;
                        });
                    } else {
                        createOrder();
                    }
                }

                @Override
                public void onFailure(Call<Res<MemberApi.Member>> call, Throwable t) {
                    createOrder();
                }
            });
        }
    }

    /**
     * Logged-out users get LoginDialog with LoginCallback, which checks for membership before
     * ordering. Logged-in users go straight to createOrder without that check.
     */
    private class PayClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (!MMKVUtils.isLogin()) {
                new XPopup.Builder(MemberPriceActivity.this)
                        .popupAnimation(PopupAnimation.NoAnimation)
                        .asCustom(new LoginDialog(MemberPriceActivity.this, new LoginCallback()))
                        .show();
            } else {
                createOrder();
            }
        }
    }

    /**
     * Opens the member agreement page in WebActivity, passing the address as an extra under the
     * Intent.ACTION_VIEW key. updateDrawState turns the underline off.
     */
    private static class MemberProtocolSpan extends ClickableSpan {

        public MemberProtocolSpan() {
        }

        @Override
        public void onClick(@NonNull View widget) {
            Intent intent = new Intent(widget.getContext(), WebActivity.class);
            intent.putExtra(Intent.ACTION_VIEW, "https://y.app-host.example/web/kkjsb/zq/member-protocol.html");
            widget.getContext().startActivity(intent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }
    }

    /**
     * Works like MemberProtocolSpan, but opens the privacy statement page.
     */
    private static class MemberPrivacySpan extends ClickableSpan {

        public MemberPrivacySpan() {
        }

        @Override
        public void onClick(@NonNull View widget) {
            Intent intent = new Intent(widget.getContext(), WebActivity.class);
            intent.putExtra(Intent.ACTION_VIEW, "https://y.app-host.example/web/kkjsb/zq/member-privacy.html");
            widget.getContext().startActivity(intent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }
    }
}
