/*
 * Full-screen login popup that gates WeChat login behind an agreement checkbox whose label links
 * to the user agreement and privacy policy. Tapping login with the box checked starts the login at
 * once; with it unchecked, LoginConfirmDialog opens, and its accept both toggles the box and
 * starts the login. The dialog listens on EventBus only between onShow and onDismiss, and a
 * WxLoginMessageEvent arriving in that window has its code exchanged with the server. On success
 * the login info goes to UserManager, the caller's callback gets true and the dialog closes; on
 * failure only a toast shows.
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
import com.ht.money.utils.AnimateUtil;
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

public class LoginDialog extends BaseFullScreenPopupView {

    private static final String TAG = "HT_AD_" + LoginDialog.class.getSimpleName();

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
     * Called only with true, after a successful server login; closing the dialog never calls it.
     */
    private ResultCallback<Boolean> loginCallback;

    public LoginDialog(@NonNull Context context, ResultCallback<Boolean> loginCallback) {
        super(context);
        this.loginCallback = loginCallback;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_login;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // Offsets index the 19-character tip: 0–6 is the lead-in in black, 6–12 the bracketed
        // agreement name, 12–13 the joining character in black, and 13 to the end the bracketed
        // policy name. They must change if the text does.
        final TextView tv = findViewById(R.id.tv_checkbox);
        String tip = "已阅读并同意「用户协议」和「隐私政策」";
        SpannableString spanString = new SpannableString(tip);
        spanString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.black)), 0, 6,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(new UserProtocolSpan(), 6, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.black)), 12, 13,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(new PrivacySpan(), 13, spanString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(spanString);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setHighlightColor(Color.TRANSPARENT);

        checkBox = findViewById(R.id.checkbox);
        // The cl_check_box_tips bubble is visible while the box is unchecked and hidden once it is
        // checked. The listener fires only on changes, so the bubble's first state comes from the
        // layout.
        checkBox.setOnCheckedChangeListener((compoundButton, b) -> {
            if (!b) {
                findViewById(R.id.cl_check_box_tips).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.cl_check_box_tips).setVisibility(View.GONE);
            }
        });
        // Tapping the bubble toggles the box, and the listener above then hides or shows the
        // bubble.
        findViewById(R.id.cl_check_box_tips).setOnClickListener(v -> {
            checkBox.toggle();
        });
        findViewById(R.id.tv_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checked state is read at tap time. On the unchecked path the confirm
                // dialog's accept toggles the box, turning it on, so the user needs no second tap.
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
        AnimateUtil.translation(findViewById(R.id.cl_check_box_tips), Animation.RELATIVE_TO_PARENT, -1,
                1500, 0f, ScreenUtil.dip2px(5), 0f, ScreenUtil.dip2px(5), 0f).start();
    }

    @Override
    protected void onShow() {
        // Registering before super.onShow and unregistering before super.onDismiss ties event
        // delivery to the time the dialog is shown; a login event posted outside that window is
        // not handled here.
        EventBus.getDefault().register(this);
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        EventBus.getDefault().unregister(this);
        super.onDismiss();
    }

    /**
     * Assigned in onCreate; the click and check listeners read it, so they depend on onCreate
     * having run.
     */
    private CheckBox checkBox;

    /**
     * ThreadMode.MAIN runs this on the main thread. Retrofit's enqueue sends the request off that
     * thread and, on Android, calls back on the main thread, so the callbacks can touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WxLoginMessageEvent messageEvent) {
        ApiClient.getInstance().getApi(UserApi.class).loginByWechat(messageEvent.code).enqueue(new Callback<Res<UserApi.LoginInfo>>() {
            // ApiCallAdapter sends only an HTTP 200 reply whose body has code 0 here; an error
            // status, a missing body or another code reaches onFailure.
            @Override
            public void onResponse(Call<Res<UserApi.LoginInfo>> call, Response<Res<UserApi.LoginInfo>> response) {
                // The login info is stored before the caller is notified, so the callback already
                // sees the logged-in user.
                UserManager.getInstance().login(response.body().getData(), true);
                loginCallback.callback(true);
                dismiss();
            }

            @Override
            public void onFailure(Call<Res<UserApi.LoginInfo>> call, Throwable t) {
                // The dialog stays open, so the user can tap login again.
                ToastUtil.show(getContext(), "登录失败，请重试");
            }
        });
    }
}
