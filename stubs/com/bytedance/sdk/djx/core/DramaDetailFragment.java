// Stand-in for the DJX short-drama SDK: the drama detail widget. Plays a catalogue drama episode by
// episode, asks the app to unlock episodes past the free and unlocked ones, records the watch history,
// and shows the app's draw-ad views at the page positions it names (counted from the opened episode,
// ad pages included; a dropped or empty slot gives its position to the next episode).
package com.bytedance.sdk.djx.core;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.djx.DJXRewardAdResult;
import com.bytedance.sdk.djx.IDJXCustomView;
import com.bytedance.sdk.djx.IDJXWidget;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaAdCustomProvider;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;

import java.util.HashMap;
import java.util.List;

public class DramaDetailFragment extends PlainPlayerFragment implements IDJXWidget {
    private DJXWidgetDramaDetailParams params;
    private IDJXDramaListener listener;
    private IDJXDramaUnlockListener unlockListener;
    private DJXDrama drama;
    private int episode;
    private int position;
    private List<Integer> adPositions;
    /** The draw-ad slot on screen, or null. */
    private IDJXCustomView adView;

    public static DramaDetailFragment create(DJXWidgetDramaDetailParams params) {
        DramaDetailFragment fragment = new DramaDetailFragment();
        DJXDramaDetailConfig config = params.config;
        fragment.params = params;
        fragment.listener = config.listener != null ? config.listener : new IDJXDramaListener() {
        };
        fragment.unlockListener = config.unlockListener;
        fragment.drama = DramaService.get().find(params.dramaId);
        fragment.adPositions = config.adCustomProvider != null ? config.adCustomProvider.getDetailDrawAdPositions() : null;
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (drama == null) {
            titleView.setText("短剧不存在：" + params.dramaId);
            return;
        }
        titleView.setText(drama.title);
        showEpisode(params.index);
    }

    @Override
    public void onDestroyView() {
        closeAd();
        super.onDestroyView();
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public void openDramaGallery() {
        if (drama == null || getContext() == null) {
            return;
        }
        // The picker here is a plain AlertDialog listing every episode and marking the locked
        // ones, where the real SDK shows its own episode panel.
        String[] items = new String[drama.total];
        for (int i = 0; i < items.length; i++) {
            items[i] = "第" + (i + 1) + "集" + (isLocked(i + 1) ? "（未解锁）" : "");
        }
        new AlertDialog.Builder(getContext())
                .setTitle(drama.title)
                .setItems(items, (dialog, which) -> showEpisode(which + 1))
                .show();
    }

    /** Only the draw widget reloads. */
    @Override
    public void refresh() {
    }

    @Override
    protected void onPrevious() {
        if (adView != null) {
            position--;
            showEpisode(episode);
        } else if (drama != null && episode > 1) {
            position--;
            showEpisode(episode - 1);
        }
    }

    @Override
    protected void onNext() {
        if (drama == null || episode >= drama.total) {
            return;
        }
        position++;
        if (adView == null && showAd()) {
            return;
        }
        showEpisode(episode + 1);
    }

    @Override
    protected void onContinue() {
        listener.onDJXVideoContinue(extra(drama, episode));
    }

    @Override
    protected void onEnd() {
        listener.onDJXVideoCompletion(extra(drama, episode));
        onNext();
    }

    private boolean isLocked(int index) {
        return index > params.config.freeSet && !DramaService.get().isUnlocked(drama.id, index);
    }

    private void showEpisode(int index) {
        closeAd();
        episode = Math.max(1, Math.min(index, drama.total));
        listener.onDJXPageChange(position, extra(drama, episode));
        if (isLocked(episode)) {
            stopPlaying();
            lineView.setText("第" + episode + "集（未解锁）");
            DJXDrama locked = DramaService.withIndex(drama, episode);
            unlockListener.unlockFlowStart(locked, info -> onUnlockAnswer(locked, info), new HashMap<String, Object>());
        } else {
            play();
        }
    }

    private void play() {
        lineView.setText("第" + episode + "集");
        DramaService.get().recordPlay(drama.id, episode);
        startPlaying();
        listener.onDJXVideoPlay(extra(drama, episode));
    }

    /** Cancel ends the flow; a confirm asks the app for its ad and unlocks lockSet episodes once the reward verifies. */
    private void onUnlockAnswer(DJXDrama locked, DJXDramaUnlockInfo info) {
        if (info.cancelUnlock) {
            unlockListener.unlockFlowEnd(locked, IDJXDramaUnlockListener.UnlockErrorStatus.USER_CANCEL, new HashMap<String, Object>());
            return;
        }
        unlockListener.showCustomAd(locked, new IDJXDramaUnlockListener.CustomAdCallback() {
            @Override
            public void onShow(String ecpm) {
            }

            @Override
            public void onRewardVerify(DJXRewardAdResult result) {
                if (result == null || !result.verified) {
                    unlockListener.unlockFlowEnd(locked, IDJXDramaUnlockListener.UnlockErrorStatus.REWARD_NOT_VERIFIED, new HashMap<String, Object>());
                    return;
                }
                DramaService.get().unlock(drama.id, locked.index, info.lockSet);
                unlockListener.unlockFlowEnd(locked, null, new HashMap<String, Object>());
                if (adView == null && episode == locked.index && getView() != null) {
                    play();
                }
            }
        });
    }

    /** Shows the app's draw-ad view if this position holds a slot and the app has a view for it. */
    private boolean showAd() {
        IDJXDramaAdCustomProvider provider = params.config.adCustomProvider;
        if (provider == null || adPositions == null || !adPositions.contains(position)) {
            return false;
        }
        IDJXCustomView slot = provider.getDetailAdDrawView();
        if (slot == null) {
            return false;
        }
        slot.notifyListener(() -> {
            if (adView == slot) {
                showEpisode(episode + 1);
            }
        });
        slot.createHolder(position, episode);
        View view = slot.bindHolder(position, episode);
        if (view == null) {
            slot.onDestroy();
            return false;
        }
        stopPlaying();
        if (view.getParent() != null) {
            ((android.view.ViewGroup) view.getParent()).removeView(view);
        }
        layer.addView(view);
        lineView.setText("广告");
        adView = slot;
        slot.selectHolder(position, episode);
        return true;
    }

    private void closeAd() {
        if (adView != null) {
            layer.removeAllViews();
            adView.onDestroy();
            adView = null;
        }
    }
}
