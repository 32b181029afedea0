/*
 * Shows a full-screen popup from dialog_quick_withdraw_success whose close image always dismisses
 * it. For type DRAMA_TASK_TIP it relabels the confirm button and makes it dismiss, renders the
 * given title as HTML and hides the description. Any other type leaves those views as the layout
 * defines them, and the confirm button gets no handler.
 */
package com.ht.money.view.dialog;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ht.money.R;

public class QuickWithdrawSuccessDialog extends BaseFullScreenPopupView {


    /**
     * Values accepted for the type argument; only one is defined.
     */
    public interface Type {

        int DRAMA_TASK_TIP = 1;
    }

    private int type;

    /**
     * Used only for DRAMA_TASK_TIP, where it is rendered as HTML.
     */
    private String title;

    public QuickWithdrawSuccessDialog(@NonNull Context context, int type, String title) {
        super(context);
        this.type = type;
        this.title = title;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_quick_withdraw_success;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.img_dialog_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        if (type == Type.DRAMA_TASK_TIP) {
            TextView tvSure = findViewById(R.id.tv_sure);
            tvSure.setText("知道了");
            tvSure.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            TextView tv = findViewById(R.id.tv_dialog_title);
            // Html.fromHtml renders markup in the title instead of showing it as text.
            tv.setText(Html.fromHtml(title));
            findViewById(R.id.tv_desc).setVisibility(View.GONE);
        }
    }
}
