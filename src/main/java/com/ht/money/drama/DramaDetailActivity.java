/*
 * Plays a short drama in the DJX SDK detail widget, starting at the episode passed in the
 * launching intent. Over the widget it lays the app's own title, episode label, ICP text, play
 * button and a cover with balance and task views. onCreate reads the intent extras and wires the
 * header. init then asks the member API, only when logged in, whether the user is a member, and
 * builds the widget with 20 or 1 episodes per unlock. From then on the nested listeners react to
 * the widget: page changes update mPos and restore the overlays, draw-ad slots are filled by
 * DrawFeedManager, and locked episodes go through DramaUnlockView, whose ad result credits a
 * locally stored balance and reports the eCPM back to the SDK.
 */
package com.ht.money.drama;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cn.hutool.core.map.MapUtil;
import cn.hutool.core.util.StrUtil;

import com.bytedance.sdk.djx.DJXRewardAdResult;
import com.bytedance.sdk.djx.DJXSdk;
import com.bytedance.sdk.djx.IDJXCustomView;
import com.bytedance.sdk.djx.IDJXWidget;
import com.bytedance.sdk.djx.interfaces.listener.IDJXAdListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaAdCustomProvider;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;
import com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;
import com.ht.money.BaseActivity;
import com.ht.money.R;
import com.ht.money.api.ApiClient;
import com.ht.money.api.MemberApi;
import com.ht.money.api.Res;
import com.ht.money.api.TaskApi;
import com.ht.money.config.AdConfigHolder;
import com.ht.money.databinding.ActivityDramaDetailBinding;
import com.ht.money.drama.model.DramaItem;
import com.ht.money.drama.view.DramaUnlockView;
import com.ht.money.manager.DrawFeedManager;
import com.ht.money.manager.InsertManager;
import com.ht.money.msg.RewardMessageEvent;
import com.ht.money.utils.BalanceUtil;
import com.ht.money.utils.HTLog;
import com.ht.money.utils.MMKVUtils;
import com.ht.money.utils.NumberUtils;
import com.ht.money.utils.StatusBarUtils;
import com.ht.money.widget.EmptyClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DramaDetailActivity extends BaseActivity {
    private static final String TAG = "HT_AD_" + DramaDetailActivity.class.getSimpleName();
    private Fragment fragment;
    private ActivityDramaDetailBinding binding;
    /**
     * Current episode index. It starts from the intent and is overwritten with the SDK's "index"
     * value on every page change.
     */
    private int mPos;
    private int mEnterPos;
    /**
     * Stays null until initDramaWidget runs, which can be after the member request returns, so
     * every use is null-checked.
     */
    private IDJXWidget mIDJXWidget;
    private DramaItem mDramaItem;
    /**
     * Created on the first unlock request, added to the cover view, and reused for later unlocks.
     */
    private DramaUnlockView dramaUnlockView;
    private String enterFrom;
    /**
     * Set by initDramaWidget and passed to the unlock dialog, so the dialog matches the 20-or-1
     * unlock count the widget was built with.
     */
    private boolean isVip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setDarkMode(this);
        StatusBarUtils.setColor(this, ContextCompat.getColor(this, R.color.black));
        binding = ActivityDramaDetailBinding.inflate(LayoutInflater.from(DramaDetailActivity.this));
        setContentView(binding.getRoot());

        //获取传参，初始化
        mDramaItem = getIntent().getParcelableExtra("drama");
        // With no "pos" extra, playback starts at episode 1.
        mEnterPos = getIntent().getIntExtra("pos", 1);
        mPos = mEnterPos;
        enterFrom = getIntent().getStringExtra("enterFrom");

        // Status 0 picks the finished label and any other status picks the "updated to" label,
        // both followed by the total. For example, title X, status 0 and 80 episodes give
        // 《X》已完结共80集.
        binding.selectDramaTitle.setText(StrUtil.format("《{}》{}共{}集", mDramaItem.title, mDramaItem.status == 0 ? "已完结" : "更新至", mDramaItem.totalOfEpisodes));
        binding.desc2.setText(mDramaItem.introduce);
        // The intro text is shown only on episode 1; triggerDramaDesc hides it for every other
        // index.
        triggerDramaDesc(mPos);

        //打开选集
        binding.selectDrama.setOnClickListener(view -> {
            // The widget comes once the member check is answered; until then there is no gallery.
            if (mIDJXWidget != null) {
                mIDJXWidget.openDramaGallery();
            }
        });
        //返回
        binding.backBtn.setOnClickListener(v -> {
            close();
        });
        binding.dramaName.setText(mDramaItem.title);

        // The ICP number shows for 5 seconds. The delayed hide re-checks binding because it can
        // run after the activity has gone.
        if (StrUtil.isNotBlank(mDramaItem.icpNumber)) {
            binding.tvIcpNo.setText("备案号：" + mDramaItem.icpNumber);
            binding.tvIcpNo.setVisibility(View.VISIBLE);
            binding.tvIcpNo.postDelayed(() -> {
                if (binding != null && binding.tvIcpNo != null) {
                    binding.tvIcpNo.setVisibility(View.GONE);
                }
            }, 5000);
        }

        // Brings the unlock view back after it has been dismissed. The view itself is only created
        // in unlockFlowStart.
        binding.play.setOnClickListener(view -> {
            dramaUnlockView.show();
        });

        binding.cover.setWithdrawClickListener(this);

        // Runs last, because the widget fragment is placed into R.id.container, which exists only
        // after setContentView.
        init();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Events are received only between onStart and onStop, so reward updates reach the cover
        // only while the activity is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //清除Context
        InsertManager.getInstance().clearContext();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RewardMessageEvent event) {
        // Money and task progress are applied separately. Task progress needs all three task
        // fields to be non-null.
        if (event.money != null) {
            binding.cover.updateBalance(event.money);
        }
        if (event.taskCurr != null && event.taskTarget != null && event.taskFinished != null) {
            binding.cover.updateTask(event);
        }
    }

    /**
     * Every path ends in exactly one initDramaWidget call: logged out, request failure and any
     * non-member answer all count as non-member.
     */
    private void init() {
        if (MMKVUtils.isLogin()) {
            ApiClient.getInstance().getApi(MemberApi.class).getMemberInfo().enqueue(new Callback<Res<MemberApi.Member>>() {
                @Override
                public void onResponse(Call<Res<MemberApi.Member>> call, Response<Res<MemberApi.Member>> response) {
                    // Member status needs a body, non-null data and hasMember true. An error
                    // response has no body and falls through to non-member.
                    if (response.body() != null && response.body().getData() != null
                            && response.body().getData().hasMember) {
                        initDramaWidget(true);
                    } else {
                        initDramaWidget(false);
                    }
                }

                @Override
                public void onFailure(Call<Res<MemberApi.Member>> call, Throwable t) {
                    initDramaWidget(false);
                }
            });
        } else {
            initDramaWidget(false);
        }

        //更新Context
        InsertManager.getInstance().updateContext(this);
    }

    private void initDramaWidget(boolean vip) {
        isVip = vip;
        // Members unlock 20 episodes per unlock flow, everyone else 1.
        int unlockNum = vip ? 20 : 1;
        // The drama id is parsed as a long, so a non-numeric id throws here. mPos is still the
        // entry episode at this point.
        DJXWidgetDramaDetailParams obtain = DJXWidgetDramaDetailParams.obtain(
                Long.parseLong(mDramaItem.id),
                mPos,
                DJXDramaDetailConfig.obtain(
                                DJXDramaUnlockAdMode.MODE_SPECIFIC,
                                unlockNum,
                                new MyDramaUnlockListener()
                        )
                        .setBottomOffset(0)
                        .hideBack(true, new EmptyClickListener())
                        .hideMore(true)
                        .hideBottomInfo(true)
                        .hideFavorButton(true)
                        .hideRewardDialog(true)
                        .hideTopInfo(true)
                        .adCustomProvider(new MyDramaAdCustomProvider())
                        .listener(new MyDramaListener())
                        .adListener(new MyAdListener())
        );
        // The group id is passed only when non-blank. Items built from the feed default it to an
        // empty string.
        if (StrUtil.isNotBlank(mDramaItem.groupId)) {
            obtain.fromGid(mDramaItem.groupId);
        }
        if (StrUtil.isNotBlank(enterFrom)) {
            // enterFrom must be the exact name of an enum constant, or valueOf throws
            // IllegalArgumentException. The feed passes SKIT_MIXED.name().
            obtain.from(DJXWidgetDramaDetailParams.DJXDramaEnterFrom.valueOf(enterFrom));
        }
        // The widget's fragment replaces whatever was shown in R.id.container.
        mIDJXWidget = DJXSdk.factory().createDramaDetail(obtain);
        fragment = mIDJXWidget.getFragment();
        showFragment(fragment, R.id.container);
    }

    private void close() {
        finish();
    }

    /**
     * Adds no overrides, so every ad callback keeps the base class behaviour.
     */
    static class MyAdListener extends IDJXAdListener {
    }

    private class MyDramaAdCustomProvider extends IDJXDramaAdCustomProvider {

        //详情页信息流广告位置
        @Override
        public List<Integer> getDetailDrawAdPositions() {
            // Ad slots sit at multiples of drawInterval, 49 in all. For example, an interval of 3
            // gives 3, 6, …, 147. An interval of 0 or less returns null.
            if (AdConfigHolder.extraConfig.drawInterval > 0) {
                List<Integer> list = new ArrayList<>();
                for (int i = 1; i < 50; i++) {
                    list.add(AdConfigHolder.extraConfig.drawInterval * i);
                }
                return list;
            }
            return null;
        }

        @Override
        public IDJXCustomView getDetailAdDrawView() {
            // A new view object is handed out on every request, so each slot keeps its own
            // container and notify listener.
            return new MyDrawAdView();
        }

        @Override
        public View getDetailAdBannerView() {
            // Both banner slots return null, so no custom banner view is supplied.
            return null;
        }

        @Override
        public View getDrawBoxAdBannerView() {
            return null;
        }
    }

    class MyDrawAdView implements IDJXCustomView {
        private IDJXCustomView.IDJXNotifyListener notifyListener;
        /**
         * Set by bindHolder and read by selectHolder to decide whether the slot really holds an
         * ad.
         */
        private FrameLayout drawContainer;

        @Override
        public void notifyListener(IDJXCustomView.IDJXNotifyListener listener) {
            this.notifyListener = listener;
        }

        @Override
        public View bindHolder(int position, int dataPosition) {
            // The layout is inflated only when a draw ad is ready. Otherwise null is returned and
            // drawContainer keeps whatever an earlier bind left in it.
            if (DrawFeedManager.getInstance().isReady()) {
                drawContainer = (FrameLayout) getLayoutInflater().inflate(R.layout.drama_draw_feed, null);
                showDraw(drawContainer);
            } else {
                HTLog.d(TAG, "draw feed not ready");
                return null;
            }
            return drawContainer;

        }

        @Override
        public void createHolder(int position, int dataPosition) {

        }

        @Override
        public void selectHolder(int position, int dataPosition) {
            // Selecting an ad slot hides the play button, the cat overlay, the title and the
            // episode label so the ad is unobstructed. onDJXPageChange shows them again.
            if (binding.play.getVisibility() == View.VISIBLE) {
                binding.play.setVisibility(View.GONE);
            }
            if (binding.cover.binding.imgCatRightHand.getVisibility() == View.VISIBLE) {
                binding.cover.binding.imgCatRightHand.setVisibility(View.GONE);
            }
            if (binding.cover.binding.catDesc.getVisibility() == View.VISIBLE) {
                binding.cover.binding.catDesc.setVisibility(View.GONE);
            }
            if (binding.cover.binding.imgCatBody.getVisibility() == View.VISIBLE) {
                binding.cover.binding.imgCatBody.setVisibility(View.GONE);
            }
            if (binding.llDramaTitle.getVisibility() == View.VISIBLE) {
                binding.llDramaTitle.setVisibility(View.GONE);
            }
            if (binding.dramaPos.getVisibility() == View.VISIBLE) {
                binding.dramaPos.setVisibility(View.GONE);
            }
            // No container when bindHolder had no ad ready for this slot.
            if (drawContainer == null || drawContainer.findViewWithTag("com_ht_money_draw_feed_tag") == null) {
                HTLog.d(TAG, "draw渲染失败, notifyDelete");
                notifyListener.notifyDelete();
            }
        }

        @Override
        public void onDestroy() {

        }

        /**
         * Removes the slot through notifyDelete in two cases: the manager reports a render
         * failure, or the user taps empty_view. Both paths check for a null listener first.
         */
        private void showDraw(FrameLayout draw) {

            DrawFeedManager.getInstance().show(draw, () -> {
                if (notifyListener != null) {
                    HTLog.d(TAG, "draw render fail, notifyDelete");
                    notifyListener.notifyDelete();
                }
            });

            draw.findViewById(R.id.empty_view).setOnClickListener(v -> {
                if (notifyListener != null) {
                    notifyListener.notifyDelete();
                }
            });
        }
    }

    private class MyDramaListener extends IDJXDramaListener {
        //剧集页切换
        @Override
        public void onDJXPageChange(int position, Map<String, Object> extraInfo) {
            super.onDJXPageChange(position, extraInfo);
            //获取当前集信息
            mPos = MapUtil.getInt(extraInfo, "index");
            triggerDramaDesc(mPos);
            binding.dramaPos.setText(StrUtil.format("第{}集", mPos));
            DrawFeedManager.getInstance().isReady();
            // Restores the overlays that selectHolder hid while an ad slot was showing.
            if (binding.cover.binding.imgCatRightHand.getVisibility() == View.GONE) {
                binding.cover.binding.imgCatRightHand.setVisibility(View.VISIBLE);
            }
            if (binding.cover.binding.catDesc.getVisibility() == View.GONE) {
                binding.cover.binding.catDesc.setVisibility(View.VISIBLE);
            }
            if (binding.cover.binding.imgCatBody.getVisibility() == View.GONE) {
                binding.cover.binding.imgCatBody.setVisibility(View.VISIBLE);
            }
            if (binding.llDramaTitle.getVisibility() == View.GONE) {
                binding.llDramaTitle.setVisibility(View.VISIBLE);
            }
            if (binding.dramaPos.getVisibility() == View.GONE) {
                binding.dramaPos.setVisibility(View.VISIBLE);
            }
        }


        //视频播放事件
        @Override
        public void onDJXVideoPlay(Map<String, Object> extraInfo) {
            // The play button appears when an unlock starts; it is hidden again as soon as
            // playback starts or resumes.
            if (binding.play.getVisibility() == View.VISIBLE) {
                binding.play.setVisibility(View.GONE);
            }
        }

        @Override
        public void onDJXVideoContinue(Map<String, Object> extraInfo) {
            if (binding.play.getVisibility() == View.VISIBLE) {
                binding.play.setVisibility(View.GONE);
            }
        }

        //视频播放完成事件
        @Override
        public void onDJXVideoCompletion(Map<String, Object> extraInfo) {
            super.onDJXVideoCompletion(extraInfo);
            // Each completed episode adds one to the stored episode count and then updates the
            // last task through TaskApi.
            int episodes = MMKVUtils.getEpisodes();
            MMKVUtils.updateEpisodes(episodes + 1);

            TaskApi.updateLastTask();
        }
    }

    private void triggerDramaDesc(int pos) {
        if (pos == 1) {
            binding.desc2.setVisibility(View.VISIBLE);
        } else {
            binding.desc2.setVisibility(View.GONE);
        }
    }

    private class MyDramaUnlockListener implements IDJXDramaUnlockListener {

        @Override
        public void unlockFlowStart(DJXDrama djxDrama, UnlockCallback unlockCallback, Map<String, ?> extra) {
            // The SDK hands over unlockCallback here. The unlock view gets it together with isVip,
            // and the unlock finishes through that callback.
            if (binding.play.getVisibility() != View.VISIBLE) {
                binding.play.setVisibility(View.VISIBLE);
            }
            if (dramaUnlockView == null) {
                dramaUnlockView = new DramaUnlockView(DramaDetailActivity.this);
                binding.cover.addView(dramaUnlockView);
            }
            dramaUnlockView.showUnlockDialog(unlockCallback, djxDrama, isVip);
        }

        @Override
        public void unlockFlowEnd(DJXDrama djxDrama, UnlockErrorStatus unlockErrorStatus, Map<String, ?> extra) {

        }

        @Override
        public void showCustomAd(DJXDrama djxDrama, CustomAdCallback customAdCallback) {
            // Without ad info or an eCPM, this returns before calling either callback, so the SDK
            // gets neither a show report nor a reward.
            if (dramaUnlockView.getAdInfo() == null || dramaUnlockView.getAdInfo().ecpm == null) {
                return;
            }

            //开始弹钻 收入动画
            float currBalance = MMKVUtils.getBalance();
            // Income is added only while the stored balance is below 99.9. At or above that, the
            // balance is left alone, but the eCPM and reward are still reported.
            if (currBalance < 99.9F) {
                // 奖励次数
                int rewardTimes = MMKVUtils.getRewardTimes();
                // 获取收入
                float add = BalanceUtil.getNewMoney(rewardTimes, currBalance);
                float newBalance = NumberUtils.addMoney(currBalance, add);
                //刷新金额
                MMKVUtils.updateBalance(newBalance);
                //执行动画
                binding.cover.showCollectMoneyAnim(DramaDetailActivity.this, currBalance, add);
            }

            //回调用于后续计费
            customAdCallback.onShow(dramaUnlockView.getAdInfo().ecpm.toString()); //回传广告ECPM

            //回调用于发放积分奖励
            customAdCallback.onRewardVerify(new DJXRewardAdResult(true, new HashMap<>()));
        }
    }
}
