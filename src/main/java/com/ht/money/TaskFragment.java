/*
 * Shows a task screen: a list of box tasks under a header with balance, avatar and withdraw
 * buttons, plus a top bar that appears once the list scrolls past 60dp. refresh() rebuilds the
 * list from TaskApi and redraws balance and avatars from MMKVUtils. It runs when the view is
 * created, on pull-to-refresh and whenever the fragment is shown again. A finished but unrewarded
 * task opens a red packet dialog, whose amount goes to showRedPacketAnim: it adds the amount to
 * the stored balance, marks the task as rewarded, flies a packet to the visible money label, then
 * posts a RewardMessageEvent and refreshes. Actions that need login first show NewPersonDialog,
 * and on the first login that dialog grants a new-user packet.
 */
package com.ht.money;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.util.StrUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ht.money.api.TaskApi;
import com.ht.money.api.UserApi;
import com.ht.money.base.BaseFragment;
import com.ht.money.databinding.FragmentTaskBinding;
import com.ht.money.databinding.FragmentTaskHeaderBinding;
import com.ht.money.msg.RewardMessageEvent;
import com.ht.money.sound.SoundPlayer;
import com.ht.money.utils.BalanceUtil;
import com.ht.money.utils.MMKVUtils;
import com.ht.money.utils.NumberUtils;
import com.ht.money.utils.ScreenUtil;
import com.ht.money.view.RedPacketAnimateView;
import com.ht.money.view.dialog.NewPersonDialog;
import com.ht.money.view.dialog.QuickWithdrawSuccessDialog;
import com.ht.money.view.dialog.RedPacketDialog;
import com.ht.money.view.dialog.WithdrawDialog;
import com.ht.money.view.image.LoadImageView;
import com.ht.money.widget.PageRefresh;
import com.ht.money.widget.ResultCallback;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.util.TextInfo;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements PageRefresh so other code can ask the screen to reload through refresh().
 */
public class TaskFragment extends BaseFragment implements PageRefresh {

    /**
     * Root layout: the swipe layout, the list and the top bar (header, avatar, money, button1,
     * button2) that stays hidden until the list is scrolled.
     */
    private FragmentTaskBinding binding;
    /**
     * List header holding a second copy of the money label, avatar and buttons, plus the name,
     * progress and setting views.
     */
    private FragmentTaskHeaderBinding headerBinding;
    private QuickAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentTaskBinding.inflate(inflater, container, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Inflated with the list as parent only for layout params and left unattached;
        // onViewCreated hands it to the adapter as the header.
        headerBinding = FragmentTaskHeaderBinding.inflate(inflater, binding.recyclerView, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        headerBinding.setting.setOnClickListener(v -> startActivity(new Intent(getActivity(), SettingActivity.class)));
        // refresh() returns only after its local reads, so the spinner is turned off straight
        // away.
        binding.swipeLayout.setOnRefreshListener(() -> {
            refresh();
            binding.swipeLayout.setRefreshing(false);
        });
        adapter = new QuickAdapter();
        // The footer is hidden when the list is empty.
        adapter.setFooterWithEmptyEnable(false);
        // Blank 50dp spacer placed after the last row.
        FrameLayout footerView = new FrameLayout(getContext());
        footerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(50)));
        adapter.setFooterView(footerView);
        adapter.setOnItemClickListener(new TaskItemClickListener());
        binding.recyclerView.setAdapter(adapter);
        adapter.setHeaderView(headerBinding.getRoot());
        // Threshold in pixels for showing the top bar, taken from 60dp.
        binding.recyclerView.addOnScrollListener(new TaskScrollListener(ScreenUtil.dip2px(60)));
        // The top bar and the list header share one listener for each action, so both copies of a
        // button behave the same.
        AvatarClickListener avatarClickListener = new AvatarClickListener();
        binding.avatar.setOnClickListener(avatarClickListener);
        headerBinding.headAvatar.setOnClickListener(avatarClickListener);
        WithDrawProgressClickListener withDrawProgressClickListener = new WithDrawProgressClickListener();
        binding.button1.setOnClickListener(withDrawProgressClickListener);
        headerBinding.button1.setOnClickListener(withDrawProgressClickListener);
        WithDrawClickListener withDrawClickListener = new WithDrawClickListener();
        binding.button2.setOnClickListener(withDrawClickListener);
        headerBinding.button2.setOnClickListener(withDrawClickListener);
        refresh();
    }

    /**
     * Runs when the fragment is shown or hidden by its host; the data is reloaded each time it
     * becomes visible again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refresh();
        }
    }

    /**
     * Reloads the list, then draws the stored balance and login state into both the header and the
     * top bar.
     */
    @Override
    public void refresh() {
        requestTask();
        float balance = MMKVUtils.getBalance();
        // Progress is the balance cut to an int, but never below 30: a balance of 12.5 gives 30
        // and 45.8 gives 45.
        headerBinding.progress.setProgress(Math.max((int) balance, 30));
        binding.money.setText(NumberUtils.formatYuan(balance));
        headerBinding.money.setText(NumberUtils.formatYuan(balance));
        LoadImageView headerAvatar = headerBinding.headAvatar;
        LoadImageView barAvatar = binding.avatar;
        // Both avatars get the default icon as placeholder before any image is set.
        headerAvatar.placeholder(R.mipmap.icon_video_user_head);
        barAvatar.placeholder(R.mipmap.icon_video_user_head);
        if (MMKVUtils.isLogin()) {
            UserApi.User user = MMKVUtils.getUserInfo();
            String avatarUrl = user.avatar;
            headerBinding.name.setText(user.nickname);
            headerBinding.name.setVisibility(View.VISIBLE);
            // A blank avatar URL falls back to the default icon.
            if (StrUtil.isBlank(avatarUrl)) {
                headerAvatar.setImage(R.mipmap.icon_video_user_head);
                barAvatar.setImage(R.mipmap.icon_video_user_head);
            } else {
                headerAvatar.setImage(avatarUrl);
                barAvatar.setImage(avatarUrl);
            }
        } else {
            // A logged-out user gets no name and the default avatar.
            headerBinding.name.setVisibility(View.GONE);
            headerAvatar.setImage(R.mipmap.icon_video_user_head);
            barAvatar.setImage(R.mipmap.icon_video_user_head);
        }
    }

    /**
     * Clears the rows, then appends the normal tasks, the rewarded tasks and one HELP row, so help
     * is always the last row.
     */
    private void requestTask() {
        adapter.setList(null);
        List<TaskApi.Task> tasks = TaskApi.getTaskList();
        // addAll and add write into the list getTaskList returned, so that list must be mutable.
        tasks.addAll(TaskApi.getRewardedTaskList());
        // HELP row with zero counts; convert draws it from its type alone.
        tasks.add(new TaskApi.Task(0, 0, false, TaskApi.TaskType.HELP));
        adapter.addData(tasks);
    }

    /**
     * Credits money and plays the packet animation; task is null for the new-user packet, which
     * skips the reward bookkeeping.
     */
    private void showRedPacketAnim(float money, TaskApi.Task task) {
        // The balance before the credit is captured here and reused when the event is posted.
        float balance = MMKVUtils.getBalance();
        MMKVUtils.updateBalance(NumberUtils.addMoney(balance, money));
        if (task != null) {
            // Rewarded targets are kept as a string set, so recording the same target again
            // changes nothing.
            Set<String> targets = MMKVUtils.kv.getStringSet(MMKVUtils.TASK_ACCEPT_REWARD, new HashSet<>());
            targets.add(String.valueOf(task.target));
            MMKVUtils.kv.encode(MMKVUtils.TASK_ACCEPT_REWARD, targets);
            TaskApi.updateLastTask();
        }
        // The animation ends at the centre of whichever money label is on screen: the top bar's
        // when it is visible, otherwise the header's. A label at (100, 40) that is 80×20 gives
        // (140, 50).
        int[] destCoordinate = new int[2];
        if (binding.header.getVisibility() == View.VISIBLE) {
            binding.money.getLocationInWindow(destCoordinate);
            destCoordinate[0] += binding.money.getWidth() / 2;
            destCoordinate[1] += binding.money.getHeight() / 2;
        } else {
            headerBinding.money.getLocationInWindow(destCoordinate);
            destCoordinate[0] += headerBinding.money.getWidth() / 2;
            destCoordinate[1] += headerBinding.money.getHeight() / 2;
        }
        RedPacketAnimateView anim = new RedPacketAnimateView(getContext());
        anim.setDestCoordinate(money, "", destCoordinate, new ResultCallback<Boolean>() {
            @Override
            public void callback(Boolean obj) {

            }
        });  //target view's coordinate in window
        // When the animation ends, the view is removed from the window, the event carries the old
        // balance plus the award, and the screen is refreshed to show the new balance.
        anim.show(new Runnable() {
            @Override
            public void run() {
                ViewGroup parentViewGroup = (ViewGroup) getActivity().getWindow().getDecorView();
                parentViewGroup.removeView(anim);
                RewardMessageEvent msg = new RewardMessageEvent();
                msg.money = balance + money;
                EventBus.getDefault().post(msg);
                refresh();
            }
        });
        // Added to the window's decor view so the packet is drawn over the whole screen, not
        // clipped by the list.
        ViewGroup parentViewGroup = (ViewGroup) getActivity().getWindow().getDecorView();
        parentViewGroup.addView(anim);
    }

    private void goToProfile() {
        getActivity().startActivity(new Intent(getActivity(), ProfileActivity.class));
    }

    /**
     * Opens the withdraw dialog with no animation.
     */
    private void goToWithDraw() {
        new XPopup.Builder(getContext())
                .popupAnimation(PopupAnimation.NoAnimation)  //设置弹窗动画
                .asCustom(new WithdrawDialog(getContext()))
                .show();
    }

    /**
     * The URL goes under the Intent.ACTION_VIEW key, which is the key WebActivity reads it from.
     */
    private void goToWebView(String url) {
        Intent intent = new Intent(getActivity(), WebActivity.class);
        intent.putExtra(Intent.ACTION_VIEW, url);
        startActivity(intent);
    }

    /**
     * Logged-in users go to the profile. Others see the login dialog: on the first login they get
     * the new-user packet, and on later logins they go on to the profile.
     */
    private class AvatarClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (!MMKVUtils.isLogin()) {
                new XPopup.Builder(getContext())
                        .popupAnimation(PopupAnimation.NoAnimation)  //设置弹窗动画
                        .asCustom(new NewPersonDialog(getContext(), new ResultCallback<Boolean>() {
                            @Override
                            public void callback(Boolean obj) {
                                refresh();
                                // The new-user amount is worked out from the reward count and the
                                // current balance, then credited with no task attached.
                                if (MMKVUtils.getLoginCount() == 1) {
                                    float money = BalanceUtil.getNewMoney(MMKVUtils.getRewardTimes(), MMKVUtils.getBalance());
                                    showRedPacketAnim(money, null);
                                } else {
                                    goToProfile();
                                }
                            }
                        }))
                        .show();
            } else {
                goToProfile();
            }
        }
    }

    /**
     * Shows a notice dialog with the withdraw threshold message in 16sp text in the red packet
     * colour.
     */
    private class WithDrawProgressClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            MessageDialog.show("提示", "满100元即可提，无其他门槛", "确认").setMessageTextInfo(new TextInfo().setFontSize(16).setFontColor(ContextCompat.getColor(getContext(), R.color.red_packet)));
        }
    }

    /**
     * Same login flow as the avatar listener, except that a logged-in user, or a returning login,
     * goes on to the withdraw dialog.
     */
    private class WithDrawClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (!MMKVUtils.isLogin()) {
                new XPopup.Builder(getContext())
                        .popupAnimation(PopupAnimation.NoAnimation)  //设置弹窗动画
                        .asCustom(new NewPersonDialog(getContext(), new ResultCallback<Boolean>() {
                            @Override
                            public void callback(Boolean obj) {
                                refresh();
                                if (MMKVUtils.getLoginCount() == 1) {
                                    float money = BalanceUtil.getNewMoney(MMKVUtils.getRewardTimes(), MMKVUtils.getBalance());
                                    showRedPacketAnim(money, null);
                                } else {
                                    goToWithDraw();
                                }
                            }
                        }))
                        .show();
            } else {
                goToWithDraw();
            }
        }
    }

    /**
     * Shows the top bar only after the list has scrolled further than pos pixels.
     */
    private class TaskScrollListener extends RecyclerView.OnScrollListener {

        public final float pos;

        public TaskScrollListener(float pos) {
            this.pos = pos;
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            // Total vertical scroll offset of the list. If 60dp is 180px, an offset of 200 shows
            // the bar and 150 hides it.
            int depth = recyclerView.computeVerticalScrollOffset();
            if (depth > pos) {
                binding.header.setVisibility(View.VISIBLE);
            } else {
                binding.header.setVisibility(View.GONE);
            }
            super.onScrolled(recyclerView, dx, dy);
        }
    }

    private class TaskItemClickListener implements OnItemClickListener {

        @Override
        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            // Clicks that map to no item do nothing.
            TaskApi.Task task = (TaskApi.Task) adapter.getItemOrNull(position);
            if (task == null) {
                return;
            }
            // help
            if (task.style.equals(TaskApi.TaskType.HELP)) {
                // A logged-in user opens the help page in WebActivity.
                if (MMKVUtils.isLogin()) {
                    goToWebView("https://support.qq.com/products/661839");
                } else {
                    // After login from here, only a first login is rewarded; the help page is not
                    // opened afterwards.
                    new XPopup.Builder(getContext())
                            .asCustom(new NewPersonDialog(getContext(), new ResultCallback<Boolean>() {
                                @Override
                                public void callback(Boolean obj) {
                                    refresh();
                                    if (MMKVUtils.getLoginCount() == 1) {
                                        float money = BalanceUtil.getNewMoney(MMKVUtils.getRewardTimes(), MMKVUtils.getBalance());
                                        showRedPacketAnim(money, null);
                                    }
                                }
                            }))
                            .show();
                }
                return;
            }
            // 进度未达成
            if (!task.finished) {
                SoundPlayer.getInstance().playButton();
                // Plays the button sound and shows how many more are needed, target minus
                // currCount: a target of 10 with 7 done shows 3.
                new XPopup.Builder(getContext())
                        .asCustom(new QuickWithdrawSuccessDialog(getContext(), QuickWithdrawSuccessDialog.Type.DRAMA_TASK_TIP, "<b>再看<span style='color:#ff3333'>" + (task.target - task.currCount) + "</span>集短剧后领取<span style='color:#ff3333'>红包</span></b>"))
                        .show();
                return;
            }
            // 进度到了,未领取
            if (!task.rewarded) {
                // The dialog returns the amount won, which is credited together with this task.
                // Tasks already rewarded fall through and nothing happens.
                new XPopup.Builder(getContext())
                        .asCustom(new RedPacketDialog(getContext(),new ResultCallback<Float>() {
                            @Override
                            public void callback(Float money) {
                                showRedPacketAnim(money, task);
                            }
                        }))
                        .show();
            }
        }
    }

    /**
     * Binds each Task to the item_task row: a help row, or a box that is locked, ready to open or
     * already opened.
     */
    private class QuickAdapter extends BaseQuickAdapter<TaskApi.Task, BaseViewHolder> {

        public QuickAdapter() {
            super(R.layout.item_task);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, TaskApi.Task item) {
            // Help row: fixed texts and icon, with the counter view hidden.
            if (item.style.equals(TaskApi.TaskType.HELP)) {
                helper.setImageResource(R.id.image, R.mipmap.icon_help);
                helper.getView(R.id.time).setVisibility(View.GONE);
                helper.setText(R.id.title, "帮助与反馈");
                helper.setText(R.id.desc, "常见问题，人工客服");
                helper.setText(R.id.count, "去反馈");
                helper.setBackgroundResource(R.id.count, R.drawable.notify_message_button3);
                helper.setTextColor(R.id.title, getContext().getResources().getColor(R.color.textNormal));
                helper.setTextColor(R.id.desc, getContext().getResources().getColor(R.color.desc_text));
            } else {
                // Rows are recycled, so the image and the counter's visibility are reset before
                // each state sets them again.
                helper.setImageResource(R.id.image, 0);
                helper.getView(R.id.time).setVisibility(View.VISIBLE);
                helper.setText(R.id.title, "开宝箱领红包");
                if (!item.finished) {
                    helper.setImageResource(R.id.image, R.mipmap.icon_box_loading);
                    // Progress in bold, with the done count coloured: currCount 3 and target 10
                    // show 3/10, and the description asks for 7 more.
                    helper.setText(R.id.time, Html.fromHtml("<b><span style='color:#f35f4d'>" + item.currCount + "</span>/" + item.target + "</b>"));
                    helper.setText(R.id.desc, Html.fromHtml("<b>再看<span style='color:#ff3333'>" + (item.target - item.currCount) + "</span>集解锁</b>"));
                    helper.setText(R.id.count, "去解锁");
                    helper.setBackgroundResource(R.id.count, R.drawable.notify_message_button);
                } else {
                    // A finished but unclaimed box invites opening; a claimed box shows as opened
                    // with the greyed button background.
                    if (!item.rewarded) {
                        helper.setImageResource(R.id.image, R.mipmap.icon_box);
                        helper.getView(R.id.time).setVisibility(View.GONE);
                        helper.setText(R.id.desc, Html.fromHtml("<b>可领取</b>"));
                        helper.setText(R.id.count, "开宝箱");
                        helper.setBackgroundResource(R.id.count, R.drawable.notify_message_button2);
                    } else {
                        helper.setImageResource(R.id.image, R.mipmap.icon_box);
                        helper.getView(R.id.time).setVisibility(View.GONE);
                        helper.setText(R.id.desc, Html.fromHtml("<b>已领取</b>"));
                        helper.setText(R.id.count, "已打开");
                        helper.setBackgroundResource(R.id.count, R.drawable.notify_message_button3);
                    }
                }
                // Box rows share the red title and dark description colours whatever their state.
                helper.setTextColor(R.id.title, getContext().getResources().getColor(R.color.color_FF3333));
                helper.setTextColor(R.id.desc, getContext().getResources().getColor(R.color.color_181818));
            }
        }
    }
}
