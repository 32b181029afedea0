/*
 * Shows a layer with the stored balance, the user's avatar, a cat that tracks the current watch
 * task, and floating buttons. init shows the stored balance, the avatar and the first task.
 * updateTask keeps a snapshot of the task in the cat's tag, which the cat's click handler reads. A
 * finished task opens a red-packet dialog. Its reward is added to the stored balance, recorded
 * against the task's target, and flown toward the balance text by a RedPacketAnimateView. When
 * that animation completes, a RewardMessageEvent with the new amount is posted. The withdraw
 * button opens the withdraw dialog when logged in, or else the login dialog. A first login credits
 * a reward and plays the same animation over the whole window.
 */
package com.ht.money.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.StrUtil;

import com.ht.money.ProfileActivity;
import com.ht.money.R;
import com.ht.money.api.TaskApi;
import com.ht.money.api.TaskApi.Task;
import com.ht.money.databinding.RewardCoverViewBinding;
import com.ht.money.msg.RewardMessageEvent;
import com.ht.money.sound.SoundPlayer;
import com.ht.money.utils.BalanceUtil;
import com.ht.money.utils.MMKVUtils;
import com.ht.money.utils.NumberUtils;
import com.ht.money.utils.ScreenUtil;
import com.ht.money.view.dialog.NewPersonDialog;
import com.ht.money.view.dialog.QuickWithdrawSuccessDialog;
import com.ht.money.view.dialog.RedPacketDialog;
import com.ht.money.view.dialog.WithdrawDialog;
import com.ht.money.view.image.LoadImageView;
import com.ht.money.widget.ResultCallback;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class RewardCoverView extends BlockAcsView {
    private final static String TAG = "HT_AD_" + "RewardCoverView";
    public RewardCoverViewBinding binding;

    public RewardCoverView(Context context) {
        super(context);
        init();
    }

    public RewardCoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RewardCoverView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The binding must be inflated first, because every later step reads its views. The cat
     * listener is set before any tag exists, so taps return early until updateTask has run. With
     * an empty task list, the tag is never set and taps do nothing.
     */
    public void init() {
        binding = RewardCoverViewBinding.inflate(LayoutInflater.from(getContext()), this);
        binding.imgCatBody.setOnClickListener(new CatClickListener());
        float currBalance = MMKVUtils.getBalance();
        binding.balance.setText(NumberUtils.formatYuan(currBalance));

        // 设置用户头像
        refresh();

        // 显示当前任务
        List<Task> taskList = TaskApi.getTaskList();
        if (!CollectionUtil.isEmpty(taskList)) {
            Task task = taskList.get(0);
            updateTask(task.currCount, task.target, task.finished);
        }
    }

    /**
     * Takes the bottom margin in dp and converts it to px. The floating box's layout params must
     * be MarginLayoutParams for the cast to succeed.
     */
    public void setFloatButtonsBottom(int bottom) {
        View floatBox = this.findViewById(R.id.float_buttons_box);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) floatBox.getLayoutParams();
        params.bottomMargin = ScreenUtil.dip2px(getContext(), bottom);
        floatBox.setLayoutParams(params);
    }

    public void updateBalance(Float newBalance) {
        binding.balance.setText(NumberUtils.formatYuan(newBalance));
    }

    public void updateTask(RewardMessageEvent event) {
        updateTask(event.taskCurr, event.taskTarget, event.taskFinished);
    }

    /**
     * All three arguments are unboxed, so none may be null. For an unfinished task with 3 of 10
     * done, the text reads "3/10" with the 3 in red. A new Task snapshot is stored as the cat's
     * tag, which is where CatClickListener gets its state.
     */
    private void updateTask(Integer currCount, Integer target, Boolean finished) {
        if (finished) {
            // 完成
            binding.imgCatBody.setAnimation(R.raw.animate_timer_cat_get_complete);
            binding.catDesc.setVisibility(GONE);
        } else {
            // 任务还没有完成
            binding.imgCatBody.setAnimation(R.raw.animate_timer_cat_body);
            binding.imgCatRightHand.setAnimation(R.raw.animate_timer_cat_hand_loading);
            binding.catDesc.setVisibility(VISIBLE);
            binding.catDesc.setText(Html.fromHtml("<span style='color:#ff3333'>" + currCount + "</span>/" + target));
        }
        Task currTask = new Task();
        currTask.currCount = currCount;
        currTask.target = target;
        currTask.finished = finished;
        // 任务赋值
        binding.imgCatBody.setTag(currTask);
    }

    private class CatClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            SoundPlayer.getInstance().playButton();
            Object catTag = v.getTag();
            if (catTag == null) {
                return;
            }
            // The tag is only ever set by updateTask, so it always holds a Task.
            Task currTask = (Task) catTag;
            // An unfinished task shows how many episodes remain. For example, target 10 and
            // current 3 shows 7.
            if (!currTask.finished) {
                // 任务完成中
                new XPopup.Builder(getContext()).asCustom(
                        new QuickWithdrawSuccessDialog(getContext(), 1,
                                "<b>再看<span style='color:#ff3333'>" + (currTask.target - currTask.currCount) + "</span>集短剧后领取<span style='color:#ff3333'>红包</span></b>")
                ).show();
            } else {
                // 直接领取红包
                new XPopup.Builder(getContext()).asCustom(
                        new RedPacketDialog(getContext(), new ResultCallback<Float>() {
                            @Override
                            public void callback(Float reward) {
                                // The reward chosen in the dialog goes straight to the balance
                                // update and the animation.
                                showRedPacketAnim(currTask, reward);
                            }
                        })
                ).show();
            }

        }
    }

    /**
     * Must be called with the host activity to wire up both buttons. Tapping withdraw also hides
     * the finger hint. Tapping the avatar opens the profile screen.
     */
    public void setWithdrawClickListener(final Activity activity) {
        // 提现
        binding.withdrawBox.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.withdrawFinger.getVisibility() == VISIBLE) {
                    binding.withdrawFinger.setVisibility(GONE);
                }
                if (MMKVUtils.isLogin()) {
                    // 显示提现弹窗
                    new XPopup.Builder(getContext())
                            .popupAnimation(PopupAnimation.NoAnimation)
                            .asCustom(new WithdrawDialog(getContext()))
                            .show();
                } else {
                    showLoginDialog(activity);
                }
            }
        });

        binding.imgUserHead.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, ProfileActivity.class);
                activity.startActivity(intent);
            }
        });
    }

    /**
     * The dialog's result value is ignored. The reward is credited only when the stored login
     * count is exactly 1, which also shows the finger hint on the withdraw button.
     */
    public void showLoginDialog(Activity activity) {
        // 显示登录弹窗
        new XPopup.Builder(getContext())
                .popupAnimation(PopupAnimation.NoAnimation)
                .asCustom(new NewPersonDialog(getContext(),
                        new ResultCallback<Boolean>() {
                            @Override
                            public void callback(Boolean result) {
                                if (MMKVUtils.getLoginCount() == 1) {
                                    binding.withdrawFinger.setVisibility(VISIBLE);
                                    collectMoneyAfterLogin(activity);
                                }
                            }
                        }))
                .show();

    }

    /**
     * 领取金额动画
     */
    public void showCollectMoneyAnim(Activity activity, float currBalance, float rewardMoney) {
        // 动画目标坐标
        int[] desMoneyCoordinate = new int[2];
        // Targets the centre of the balance text. For example, balance at (600, 100) with size
        // 200x60 gives (700, 130).
        binding.balance.getLocationInWindow(desMoneyCoordinate);
        desMoneyCoordinate[0] += binding.balance.getWidth() / 2;
        desMoneyCoordinate[1] += binding.balance.getHeight() / 2;


        // The layout listener is registered before the view is added to the decor view, so the
        // layout that follows the add builds the copy animations. The posted money is the plain
        // float sum of the two arguments.
        RedPacketAnimateView animateView = new RedPacketAnimateView(getContext());
        animateView.setDestCoordinate(rewardMoney, "", desMoneyCoordinate,
                new ResultCallback<Boolean>() {
                    @Override
                    public void callback(Boolean result) {
                    }
                });
        animateView.show(new Runnable() {
            @Override
            public void run() {
                ((ViewGroup) activity.getWindow().getDecorView()).removeView(animateView);
                // 更新余额
                RewardMessageEvent messageEvent = new RewardMessageEvent();
                messageEvent.money = currBalance + rewardMoney;
                EventBus.getDefault().post(messageEvent);
            }
        });


        // 添加动画
        ((ViewGroup) activity.getWindow().getDecorView()).addView(animateView);
    }

    /**
     * Shows the placeholder while loading. It uses the stored avatar only when the user is logged
     * in and the avatar is not blank, and the default head image otherwise.
     */
    public void refresh() {
        // 设置头像
        LoadImageView userHeadView = binding.imgUserHead;
        userHeadView.placeholder(R.mipmap.icon_video_user_head);
        if (MMKVUtils.isLogin()) {
            String headImage = MMKVUtils.getUserInfo().avatar;
            if (StrUtil.isBlank(headImage)) {
                userHeadView.setImage(R.mipmap.icon_video_user_head);
            } else {
                userHeadView.setImage(headImage);
            }
        } else {
            userHeadView.setImage(R.mipmap.icon_video_user_head);
        }
    }

    /**
     * 登录立即领取
     */
    private void collectMoneyAfterLogin(Activity activity) {
        // The increment comes from BalanceUtil using the reward count and the current balance. It
        // is saved before the animation, so the stored balance is already updated when the event
        // is posted.
        int newRewardTimes = MMKVUtils.getRewardTimes();
        // 计算新增金额
        float currBalance = MMKVUtils.getBalance();
        float newAddMoney = BalanceUtil.getNewMoney(newRewardTimes, currBalance);
        float newBalance = NumberUtils.addMoney(currBalance, newAddMoney);
        // 更新本地缓存
        MMKVUtils.updateBalance(newBalance);
        showCollectMoneyAnim(activity, currBalance, newAddMoney);
    }

    /**
     * Saves the new balance first, then adds the task's target as a string to the
     * TASK_ACCEPT_REWARD set. A target of 10 is stored as "10", and a repeated target adds nothing
     * new to the set.
     */
    private void showRedPacketAnim(Task task, float rewardMoney) {
        // 增加余额
        float currBalance = MMKVUtils.getBalance();
        float newBalance = NumberUtils.addMoney(currBalance, rewardMoney);
        // 更新本地
        MMKVUtils.updateBalance(newBalance);
        // 增加任务完成的时候，记录key
        Set<String> taskSet = MMKVUtils.kv.getStringSet(MMKVUtils.TASK_ACCEPT_REWARD, new HashSet<>());
        taskSet.add(String.valueOf(task.target));
        MMKVUtils.kv.encode(MMKVUtils.TASK_ACCEPT_REWARD, taskSet);

        TaskApi.updateLastTask();

        // 动画目标坐标
        int[] desMoneyCoordinate = new int[2];
        // Unlike showCollectMoneyAnim, the y target is one balance-height above the balance's top.
        // For example, (600, 100) with size 200x60 gives (700, 40).
        binding.balance.getLocationInWindow(desMoneyCoordinate);
        desMoneyCoordinate[0] += binding.balance.getWidth() / 2;
        desMoneyCoordinate[1] -= binding.balance.getHeight();

        RedPacketAnimateView animateView = new RedPacketAnimateView(getContext());
        animateView.setDestCoordinate(rewardMoney, "", desMoneyCoordinate,
                new ResultCallback<Boolean>() {
                    @Override
                    public void callback(Boolean result) {
                    }
                });
        animateView.show(new Runnable() {
            @Override
            public void run() {
                // This animation lives inside this view rather than the window, so it is removed
                // from here.
                RewardCoverView.this.removeView(animateView);
                RewardMessageEvent messageEvent = new RewardMessageEvent();
                messageEvent.money = currBalance + rewardMoney;
                EventBus.getDefault().post(messageEvent);
            }
        });

        // -1 is MATCH_PARENT for both sides, and the four parent constraints pin the overlay to
        // every edge of this view.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(-1, -1);
        params.topToTop = ConstraintSet.PARENT_ID;
        params.bottomToBottom = ConstraintSet.PARENT_ID;
        params.startToStart = ConstraintSet.PARENT_ID;
        params.endToEnd = ConstraintSet.PARENT_ID;
        // 添加动画
        this.addView(animateView, params);
    }
}
