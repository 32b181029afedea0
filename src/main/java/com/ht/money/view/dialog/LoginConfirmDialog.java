/*
 * Asks for agreement to the user agreement and privacy policy in a full-screen popup whose tip
 * text turns both document names into tappable links to WebActivity. Accepting reports true to the
 * callback, starts the WeChat login through HTApplication and then dismisses. Rejecting only
 * dismisses, so the callback hears nothing in that case.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.ht.money.HTApplication;
import com.ht.money.R;
import com.ht.money.WebActivity;
import com.ht.money.widget.ResultCallback;

public class LoginConfirmDialog extends BaseFullScreenPopupView {

    private static final String TAG = "HT_AD_" + LoginConfirmDialog.class.getSimpleName();

    /**
     * Opens the user agreement page from the widget's context. Because updateDrawState does not
     * call the base version, the span gets neither the link colour nor an underline and keeps the
     * text view's own colour.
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
     * Privacy policy counterpart of UserProtocolSpan, drawn the same way, without link colour or
     * underline.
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

    private ResultCallback<Boolean> callback;

    public LoginConfirmDialog(Context context, ResultCallback<Boolean> callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_login_confirm;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // Spans use fixed offsets into the 20-character tip: 0–7 is the lead-in in black, 7–13 the
        // bracketed agreement name, 13–14 the joining character in black, and 14 to the end the
        // bracketed policy name. Editing the text means recomputing these offsets.
        final TextView tv = findViewById(R.id.tv_confirm_tip);
        String tip = "我已阅读并同意「用户协议」和「隐私政策」";
        SpannableString spanString = new SpannableString(tip);
        spanString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.black)), 0, 7,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(new UserProtocolSpan(), 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.black)), 13, 14,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(new PrivacySpan(), 14, spanString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(spanString);
        // LinkMovementMethod routes taps to the ClickableSpans, and without it the links would not
        // respond; the transparent highlight hides the tint a tapped span would otherwise show.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setHighlightColor(Color.TRANSPARENT);


        findViewById(R.id.tv_reject).setOnClickListener(view -> dismiss());
        // The callback runs before loginWeixin, so in the login dialogs that open this one the
        // checkbox is already toggled when the login starts.
        findViewById(R.id.tv_accept).setOnClickListener(view -> {
            callback.callback(true);
            HTApplication.get().loginWeixin();
            dismiss();
        });
    }
}
