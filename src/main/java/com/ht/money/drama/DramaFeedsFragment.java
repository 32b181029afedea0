/*
 * Shows a vertical feed of drama clips from the DJX SDK draw widget, under a cover view with
 * balance and task info, and opens DramaDetailActivity at the next episode when a clip nearly
 * ends. MyDrawListener turns each SDK extra-info map into a DramaItem. onDJXVideoPlay records the
 * current item and duration, arms showNext and shows the ICP number for 5 seconds.
 * onDurationChange calls goToNext once progress reaches the last second, and goToNext clears
 * showNext so the jump fires only once per play. Pause, hidden changes and refresh are forwarded
 * to the widget and its fragment. EventBus delivery runs from onViewCreated to onDestroy.
 */
package com.ht.money.drama;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import cn.hutool.core.map.MapUtil;
import cn.hutool.core.util.StrUtil;

import com.bytedance.sdk.djx.DJXSdk;
import com.bytedance.sdk.djx.IDJXWidget;
import com.bytedance.sdk.djx.interfaces.listener.IDJXAdListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDrawListener;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;
import com.bytedance.sdk.djx.params.DJXWidgetDrawParams;
import com.ht.money.R;
import com.ht.money.base.BaseFragment;
import com.ht.money.databinding.FragmentDramaFeedsBinding;
import com.ht.money.drama.model.DramaItem;
import com.ht.money.msg.LoginMessageEvent;
import com.ht.money.msg.RewardMessageEvent;
import com.ht.money.view.ItemFeedsVideoView;
import com.ht.money.widget.PageRefresh;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DramaFeedsFragment extends BaseFragment implements PageRefresh {
    public FragmentDramaFeedsBinding binding;
    private IDJXWidget mIDJXWidget;
    //解决返回后重复跳转下一集的问题
    private boolean showNext;

    /**
     * Held in seconds, because onDurationChange compares it with progress divided by 1000.
     */
    private long currVideoDuration;//当前集视频时长
    private DramaItem currDramaItem;
    /**
     * Kept as one shared instance so it can be removed before re-posting. Otherwise an earlier
     * clip's timer could hide the next clip's ICP text early.
     */
    private Runnable hideIcpRunnable = new Runnable() {
        @Override
        public void run() {
            if (binding != null && binding.tvIcpNo != null) {
                binding.tvIcpNo.setVisibility(View.GONE);
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentDramaFeedsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with the unregister call in onDestroy, so events arrive even while the view is
        // hidden.
        EventBus.getDefault().register(this);
        binding.cover.setFloatButtonsBottom(180);
        binding.cover.setWithdrawClickListener(getActivity());
        mIDJXWidget = DJXSdk.factory().createDraw(DJXWidgetDrawParams.obtain()
                        .adOffset(55)
                        .bottomOffset(0)
                        .titleTopMargin(100 - 5)
                        .drawContentType(1)
                        .drawChannelType(1)
                        .hideChannelName(true)
                        .hideDramaInfo(true)
                        .hideDramaEnter(true)
                        .hideFavorButton(true)
                        .hideLikeButton(true)
                        .showGuide(false)//去掉划一划 提示
                        .hideClose(true, null)
                        .listener(new MyDrawListener())
                        .adListener(new MyAdListener())
                        .setEnterDelegate((context, drama, enterFromMerge) -> {
                        })
        );

        // commitAllowingStateLoss avoids the exception commit would throw if the state has already
        // been saved.
        getChildFragmentManager().beginTransaction().replace(R.id.container, mIDJXWidget.getFragment()).commitAllowingStateLoss();
    }


    @Override
    public void onPause() {
        super.onPause();
        if (mIDJXWidget != null) {
            mIDJXWidget.getFragment().onPause();
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A hide or show reaches only this fragment, so it is forwarded to the widget's own
        // fragment by hand.
        if (mIDJXWidget != null) {
            mIDJXWidget.getFragment().onHiddenChanged(hidden);
        }
    }

    @Override
    public void refresh() {
        if (mIDJXWidget != null) {
            // Called through PageRefresh. Before onViewCreated the widget is null and nothing
            // happens.
            mIDJXWidget.refresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RewardMessageEvent event) {
        if (event.money != null) {
            binding.cover.updateBalance(event.money);
        }
        // Task progress is updated only when all three task fields are present.
        if (event.taskCurr != null && event.taskTarget != null && event.taskFinished != null) {
            binding.cover.updateTask(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginMessageEvent event) {
        // After a login, the cover reloads its balance and task state.
        binding.cover.refresh();
    }


    public class MyDrawListener extends IDJXDrawListener {
        //自定义视频渲染view
        @Override
        public View createCustomView(ViewGroup parent, Map<String, Object> extraInfo) {
            // Each feed item is drawn by an ItemFeedsVideoView built from that item's extra info.
            DramaItem dramaItem = getDramaItemByMap(extraInfo);
            return new ItemFeedsVideoView(parent.getContext(), dramaItem);
        }

        @Override
        public void onDJXVideoPlay(Map<String, Object> extraInfo) {
            currDramaItem = getDramaItemByMap(extraInfo);
            // The "video_duration" value from the map is stored as currVideoDuration for the
            // end-of-clip check.
            currVideoDuration = MapUtil.getLong(extraInfo, "video_duration");
            showNext = true;

            //显示备案号5秒钟
            if (binding != null && binding.tvIcpNo != null) {
                binding.tvIcpNo.removeCallbacks(hideIcpRunnable);
                if (StrUtil.isNotBlank(currDramaItem.icpNumber)) {
                    binding.tvIcpNo.setText("备案号：" + currDramaItem.icpNumber);
                    binding.tvIcpNo.setVisibility(View.VISIBLE);
                    binding.tvIcpNo.postDelayed(hideIcpRunnable, 5000);
                } else {
                    binding.tvIcpNo.setVisibility(View.GONE);
                }
            }
        }

        /*
        播放到结尾时跳转下一集
         */
        @Override
        public void onDurationChange(long duration) {
            if (!showNext) return;

            // Example: a 60-second clip jumps once progress reaches 59000 ms, since 59 ≥ 59. At
            // 58999 ms the truncated value is 58, so nothing happens.
            if (duration <= 0 || currVideoDuration <= 0)
                return; //必须要获取到时间
            long durationSec = duration / 1000;

            if (durationSec >= currVideoDuration - 1) {
                //跳转下一集
                Toast.makeText(getActivity(), "即将播放下一集", Toast.LENGTH_SHORT).show();
                // The next episode is the current item's index plus one.
                goToNext(currDramaItem, currDramaItem.pos + 1, true);
            }
        }
    }

    private void goToNext(DramaItem mDramaItem, int pos, boolean anim) {
        // Cleared before starting the activity, so later progress ticks from the same play cannot
        // open it again.
        showNext = false;//去掉next 重复播放
        Intent intent = new Intent(getActivity(), DramaDetailActivity.class);
        intent.putExtra("drama", mDramaItem);
        intent.putExtra("pos", pos);
        // Passed as the enum name so DramaDetailActivity can turn it back with valueOf.
        intent.putExtra("enterFrom", DJXWidgetDramaDetailParams.DJXDramaEnterFrom.SKIT_MIXED.name());
        getActivity().startActivity(intent);
        if (anim) {
            // Zero animation resources replace the default transition, so the jump into the detail
            // page has no slide.
            getActivity().overridePendingTransition(0, 0);
        }
    }

    /**
     * Reads fixed keys from the SDK map. Only group_id gets a default, an empty string; the id is
     * stored as the string form of the long.
     */
    private DramaItem getDramaItemByMap(Map<String, Object> extraInfo) {
        DramaItem mDramaItem = new DramaItem();
        mDramaItem.id = MapUtil.getLong(extraInfo, "drama_id").toString();
        mDramaItem.title = MapUtil.getStr(extraInfo, "title");
        mDramaItem.status = MapUtil.getInt(extraInfo, "status");
        mDramaItem.totalOfEpisodes = MapUtil.getInt(extraInfo, "total");
        mDramaItem.coverImgUrl = MapUtil.getStr(extraInfo, "cover_image");
        mDramaItem.scriptAuthor = MapUtil.getStr(extraInfo, "script_author");
        mDramaItem.scriptName = MapUtil.getStr(extraInfo, "script_name");
        mDramaItem.type = MapUtil.getStr(extraInfo, "type");
        mDramaItem.introduce = MapUtil.getStr(extraInfo, "desc");
        mDramaItem.pos = MapUtil.getInt(extraInfo, "index");
        mDramaItem.groupId = MapUtil.getStr(extraInfo, "group_id", "");
        mDramaItem.icpNumber = MapUtil.getStr(extraInfo, "icp_number");
        return mDramaItem;
    }

    public class MyAdListener extends IDJXAdListener {
    }
}
