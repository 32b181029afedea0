/*
 * Shows a full-screen red packet popup that plays a sound when created. The open button plays a
 * reward ad through RewardAdManager. Only when the ad closes as rewarded does it swap the button
 * for a coin_rotate view and, after a delay, dismiss this popup and open RedPacketResDialog. The
 * Float callback is never called here and is passed unchanged to the result dialog.
 */
package com.ht.money.view.dialog;

import android.content.Context;
import android.view.View;

import com.ht.money.R;
import com.ht.money.manager.RewardAdManager;
import com.ht.money.sound.SoundPlayer;
import com.ht.money.stat.HTAdInfo;
import com.ht.money.widget.ResultCallback;
import com.lxj.xpopup.XPopup;

public class RedPacketDialog extends BaseFullScreenPopupView {

    /**
     * Passed unchanged to RedPacketResDialog.
     */
    private ResultCallback<Float> callback;

    public RedPacketDialog(Context context, ResultCallback<Float> callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_redpacket;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // Plays on every onCreate, as the popup's content is built.
        SoundPlayer.getInstance().playRedPacket();

        findViewById(R.id.close).setOnClickListener(v -> dismiss());
        findViewById(R.id.open_red_packet).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The second argument is false.
                RewardAdManager.getInstance().showRewardAd(getActivity(), false, new RewardAdManager.RewardCallback() {
                    @Override
                    public void onClosed(HTAdInfo adInfo) {
                        // If the ad closes without a reward, nothing changes, and the popup stays
                        // open with the open button still usable.
                        if (adInfo.rewarded) {
                            v.setVisibility(View.INVISIBLE);
                            findViewById(R.id.coin_rotate).setVisibility(View.VISIBLE);
                            // XPopup's delayDismissWith dismisses after 1000 ms, leaving
                            // coin_rotate visible until then, and runs the runnable once dismissal
                            // finishes, so the result dialog never overlaps this one.
                            delayDismissWith(1000, new Runnable() {
                                @Override
                                public void run() {
                                    new XPopup.Builder(getContext())
                                            .asCustom(new RedPacketResDialog(getContext(), RedPacketDialog.this.callback))
                                            .show();
                                }
                            });
                        }
                    }
                });
            }
        });

    }
}
