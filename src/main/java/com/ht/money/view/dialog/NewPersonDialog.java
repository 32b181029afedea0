/*
 * Full-screen welcome popup that plays a coin sound when created and gates WeChat login behind an
 * agreement checkbox whose label links to the user agreement and privacy policy. Login with the
 * box checked starts at once; unchecked, LoginConfirmDialog opens, and its accept both toggles the
 * box and starts the login. The dialog is subscribed to EventBus only while shown, and the code in
 * a WxLoginMessageEvent is exchanged with the server. On success the result is stored in
 * UserManager, the dialog closes and the callback gets true; on failure only a toast shows.
 */
package com.ht.money.view.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.Animation;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.ht.money.HTApplication;
import com.ht.money.R;
import com.ht.money.WebActivity;
import com.ht.money.api.ApiClient;
import com.ht.money.api.Res;
import com.ht.money.api.UserApi;
import com.ht.money.manager.UserManager;
import com.ht.money.msg.WxLoginMessageEvent;
import com.ht.money.sound.SoundPlayer;
import com.ht.money.utils.AnimateUtil;
import com.ht.money.utils.HTLog;
import com.ht.money.utils.ScreenUtil;
import com.ht.money.utils.ToastUtil;
import com.ht.money.widget.ResultCallback;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewPersonDialog extends BaseFullScreenPopupView {

    /**
     * Prefixes the log lines written on show and dismiss.
     */
    private static final String TAG = "HT_AD_" + NewPersonDialog.class.getSimpleName();

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_new_person;
    }

    /**
     * Assigned in onCreate and read by the click and check listeners, which therefore rely on
     * onCreate having run.
     */
    private CheckBox checkBox;

    /**
     * Only stores the callback; all views are looked up later in onCreate.
     */
    public NewPersonDialog(Context context, ResultCallback<Boolean> loginCallback) {
        super(context);
        this.loginCallback = loginCallback;
    }

    /**
     * Link span for the user agreement page. Because updateDrawState skips the base version, it is
     * drawn without link colour or underline.
     */
    private static class UserProtocolSpan extends ClickableSpan {

        @Override
        public void onClick(@NonNull View widget) {
            Intent intent = new Intent(widget.getContext(), WebActivity.class);
            intent.putExtra(Intent.ACTION_VIEW, "https://app.example/user-protocol.html");
            widget.getContext().startActivity(intent);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setUnderlineText(false);
        }
    }

    /**
     * Privacy policy counterpart of UserProtocolSpan, drawn the same way.
     */
    private static class PrivacySpan extends ClickableSpan {

        @Override
        public void onClick(@NonNull View widget) {
            Intent intent = new Intent(widget.getContext(), WebActivity.class);
            intent.putExtra(Intent.ACTION_VIEW, "https://app.example/privacy-policy.html");
            widget.getContext().startActivity(intent);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setUnderlineText(false);
        }
    }

    /**
     * Called only with true, after the server login succeeds; closing the dialog never calls it.
     */
    private ResultCallback<Boolean> loginCallback;

    @Override
    protected void onCreate() {
        super.onCreate();
        checkBox = findViewById(R.id.checkbox);
        // The bl_tips_content bubble shows while the box is unchecked and hides once it is
        // checked. The listener fires only on changes, so the initial state comes from the layout.
        checkBox.setOnCheckedChangeListener((compoundButton, b) -> {
            if (!b) {
                findViewById(R.id.bl_tips_content).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.bl_tips_content).setVisibility(View.GONE);
            }
        });
        // Same 19-character tip as the login dialog: offsets 0–6 and 12–13 are the plain parts in
        // color_9999999, 6–12 the agreement link, and 13 to the end the policy link. Editing the
        // text means recomputing these offsets.
        final TextView tv = findViewById(R.id.tv_checkbox);
        String tip = "已阅读并同意「用户协议」和「隐私政策」";
        SpannableString spanString = new SpannableString(tip);
        spanString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_9999999)), 0, 6,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(new UserProtocolSpan(), 6, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_9999999)), 12, 13,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(new PrivacySpan(), 13, spanString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(spanString);
        // LinkMovementMethod makes the spans respond to taps; the transparent highlight hides the
        // tap tint.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setHighlightColor(Color.TRANSPARENT);

        findViewById(R.id.tv_login).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at tap time. On the unchecked path the confirm dialog's accept toggles the
                // box on, so no second tap is needed.
                if (checkBox.isChecked()) {
                    HTApplication.get().loginWeixin();
                } else {
                    new XPopup.Builder(getContext())
                            .popupAnimation(PopupAnimation.NoAnimation)
                            .asCustom(new LoginConfirmDialog(getContext(), new ResultCallback<Boolean>() {
                                @Override
                                public void callback(Boolean data) {
                                    checkBox.toggle();
                                }
                            })).show();
                }
            }
        });
        // Tapping the bubble toggles the box, which then hides or shows the bubble through the
        // listener above.
        findViewById(R.id.bl_tips_content).setOnClickListener(v -> checkBox.toggle());
        findViewById(R.id.tv_close).setOnClickListener(view -> dismiss());
        AnimateUtil.translation(findViewById(R.id.bl_tips_content), Animation.RELATIVE_TO_PARENT, -1,
                1500, 0f, ScreenUtil.dip2px(5), 0f, ScreenUtil.dip2px(5), 0f).start();
        // Runs on every onCreate, so the sound plays each time the popup's content is built.
        SoundPlayer.getInstance().playGold();
    }

    @Override
    protected void onShow() {
        // Registration happens only while the dialog is shown; a login event posted before onShow
        // or after onDismiss is not received here.
        EventBus.getDefault().register(this);
        super.onShow();
        HTLog.d(TAG, "onShow");
    }

    @Override
    protected void onDismiss() {
        EventBus.getDefault().unregister(this);
        super.onDismiss();
        HTLog.d(TAG, "onDismiss");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WxLoginMessageEvent messageEvent) {
        // Runs on the main thread because of ThreadMode.MAIN. Retrofit's enqueue runs the request
        // off that thread and, on Android, delivers the callbacks back on the main thread.
        ApiClient.getInstance().getApi(UserApi.class).loginByWechat(messageEvent.code).enqueue(new Callback<Res<UserApi.LoginInfo>>() {
            @Override
            public void onResponse(Call<Res<UserApi.LoginInfo>> call, Response<Res<UserApi.LoginInfo>> response) {
                // The user is stored first. Here dismiss is requested before the callback runs,
                // which is the reverse of the order in LoginDialog.
                UserManager.getInstance().login(response.body().getData(), true);
                dismiss();
                loginCallback.callback(true);
            }

            @Override
            public void onFailure(Call<Res<UserApi.LoginInfo>> call, Throwable t) {
                // The dialog stays open, so the user can retry from the same screen.
                ToastUtil.show(getContext(), "登录失败，请重试");
            }
        });
    }
}
