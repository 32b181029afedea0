/*
 * Shows a full-screen first-launch popup from the dialog_entry layout and picks its pages by the
 * isPrivacy flag given at construction. With the flag set, page_1 shows first, and its close
 * button swaps to page_2, from which the user can agree, go back to page_1, or quit; without it,
 * only page_3 shows, with one agree and one quit button. Every agree path dismisses the popup and
 * reports true to the callback. Every quit path dismisses the popup and finishes the host activity
 * without calling the callback, so a caller hears from this popup only when the user agrees.
 */
package com.ht.money.view.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.ht.money.R;
import com.ht.money.WebActivity;
import com.ht.money.widget.ResultCallback;

public class EntryPopupView extends BaseFullScreenPopupView {

    /**
     * Only ever called with true; declining never reaches it, so the call itself is the signal to
     * continue.
     */
    private ResultCallback<Boolean> callback;
    /**
     * Read only in onCreate, where it decides which pages are visible and which buttons get
     * listeners.
     */
    private boolean isPrivacy;

    public EntryPopupView(@NonNull Context context, boolean isPrivacy, ResultCallback<Boolean> callback) {
        super(context);
        this.callback = callback;
        this.isPrivacy = isPrivacy;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_entry;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // Listeners are attached only to the buttons of the pages used in this branch; the page_3
        // buttons get no handler here, and the page_1 and page_2 buttons get none in the else
        // branch.
        if (isPrivacy) {
            findViewById(R.id.page_1).setVisibility(View.VISIBLE);
            findViewById(R.id.page_2).setVisibility(View.GONE);
            findViewById(R.id.page_3).setVisibility(View.GONE);


            findViewById(R.id.default_btn).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    callback.callback(true);
                }
            });

            findViewById(R.id.default_btn2).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    callback.callback(true);
                }
            });

            // Does not dismiss: it only swaps page_1 for page_2, so the popup stays open until
            // another button ends it.
            findViewById(R.id.close_btn).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    findViewById(R.id.page_1).setVisibility(View.GONE);
                    findViewById(R.id.page_2).setVisibility(View.VISIBLE);
                }
            });

            findViewById(R.id.close_btn2).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getActivity() is the activity hosting the popup, so quitting closes that
                    // whole screen rather than only the popup.
                    dismiss();
                    getActivity().finish();
                }
            });

            findViewById(R.id.return_to_page1).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    findViewById(R.id.page_1).setVisibility(View.VISIBLE);
                    findViewById(R.id.page_2).setVisibility(View.GONE);
                }
            });

            findViewById(R.id.privacy_detail_btn).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The page address goes in an extra keyed by Intent.ACTION_VIEW, so
                    // WebActivity must read that same key; this popup stays open underneath.
                    Intent intent = new Intent(getActivity(), WebActivity.class);
                    intent.putExtra(Intent.ACTION_VIEW, "https://app.example/privacy-policy.html");
                    getActivity().startActivity(intent);
                    // Zero for both animation resources turns off the transition into the web
                    // page.
                    getActivity().overridePendingTransition(0, 0);
                }
            });

            findViewById(R.id.user_policy_btn).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), WebActivity.class);
                    intent.putExtra(Intent.ACTION_VIEW, "https://app.example/user-protocol.html");
                    getActivity().startActivity(intent);
                    getActivity().overridePendingTransition(0, 0);
                }
            });
        } else {
            // page_1 and page_2 are hidden explicitly, so only page_3 shows whatever visibility
            // the layout gives them.
            findViewById(R.id.page_1).setVisibility(View.GONE);
            findViewById(R.id.page_2).setVisibility(View.GONE);
            findViewById(R.id.page_3).setVisibility(View.VISIBLE);

            findViewById(R.id.default_btn3).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    callback.callback(true);
                }
            });

            findViewById(R.id.close_btn3).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    getActivity().finish();
                }
            });
        }
    }
}
