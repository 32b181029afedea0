/*
 * Home screen for short dramas from the DJX SDK: category tabs, a paged three-column grid of
 * dramas, and a header row with watch history that only the recommend tab shows. onViewCreated
 * builds every view, then asks the SDK for categories and the first page. Tab clicks,
 * pull-to-refresh and load-more all end in requestDrama, which sends the shared page and
 * currCategory values to the SDK with myDramaCallback. Each refresh swaps in a new callback, and
 * answers arriving on an older callback are dropped. EventBus reward and login events update the
 * cover overlay while the fragment is registered, from onViewCreated to onDestroy.
 */
package com.ht.money.drama;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.hutool.core.collection.CollectionUtil;

import com.bytedance.sdk.djx.DJXSdk;
import com.bytedance.sdk.djx.IDJXService;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXError;
import com.bytedance.sdk.djx.model.DJXOthers;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.common.collect.Lists;
import com.ht.money.HTApplication;
import com.ht.money.MainActivity;
import com.ht.money.R;
import com.ht.money.api.ApiClient;
import com.ht.money.api.Res;
import com.ht.money.api.TrackApi;
import com.ht.money.base.BaseFragment;
import com.ht.money.databinding.FragmentDramaHomeBinding;
import com.ht.money.databinding.FragmentDramaHomeHeaderBinding;
import com.ht.money.drama.adaptor.DramaLeaderboardAdapter;
import com.ht.money.drama.adaptor.DramaRecommendAdapter;
import com.ht.money.drama.model.DramaItem;
import com.ht.money.msg.LoginMessageEvent;
import com.ht.money.msg.RewardMessageEvent;
import com.ht.money.utils.MMKVUtils;
import com.ht.money.utils.ScreenUtil;
import com.ht.money.utils.UIUtils;
import com.ht.money.view.ScaleTransitionPagerTitleView;
import com.ht.money.view.itemdecoration.GridSpaceItemDecoration;
import com.ht.money.widget.PageRefresh;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DramaHomeFragment extends BaseFragment implements PageRefresh {
    /**
     * The recommend tab is selected at start, so the first page comes from the recommend request
     * and the history header can show.
     */
    private String currCategory = categoryRecommend;
    /**
     * Starts as the two fixed tabs; categories from the SDK are appended after them.
     */
    public List<String> categoryDataList = new ArrayList<>();
    private TypeNavigatorAdaptor typeNavigatorAdaptor;
    private FragmentContainerHelper fragmentContainerHelper;
    private GridLayoutManager mGridLayoutManager;
    private DramaRecommendAdapter dramaRecommendAdapter;//推荐
    private DramaLeaderboardAdapter leaderboardAdapter;//排行榜
    private MyDramaCallback myDramaCallback;
    private HistoryCallback historyCallback;
    private List<DramaItem> dramaItems = new ArrayList<>();//推荐
    /**
     * Backs the horizontal history row in the header; it is filled from the SDK's drama history,
     * not a ranking.
     */
    private List<DramaItem> historyItems = new ArrayList<>();//排行榜

    private FragmentDramaHomeBinding binding;
    private FragmentDramaHomeHeaderBinding headerBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Not attached to the container here; the fragment framework adds the returned root
        // itself.
        binding  = FragmentDramaHomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBus.getDefault().register(this);
        // Inflated without a parent because the recommend adapter attaches it as its header view.
        headerBinding = FragmentDramaHomeHeaderBinding.inflate(LayoutInflater.from(view.getContext()), null, false);
        long prev = MMKVUtils.kv.getLong("LAST_ENTER_TIME", 0l);
        binding.guide.setVisibility(View.VISIBLE);
        binding.guide.setOnClickListener(v -> binding.guide.setVisibility(View.GONE));
        // 24 * 3600 * 1000 is 86,400,000 ms, one day. On a first launch prev is 0, so the gap is
        // huge and a logged-out user sees the login dialog.
        if (System.currentTimeMillis() - prev > 24 * 3600 * 1000l && !MMKVUtils.isLogin()) {
            binding.cover.showLoginDialog(getActivity());
        }
        // Saved after the check, so the next entry is compared against this visit.
        MMKVUtils.kv.encode("LAST_ENTER_TIME", System.currentTimeMillis());
        categoryDataList = Lists.newArrayList(categoryRecommend, categoryLatest);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        typeNavigatorAdaptor = new TypeNavigatorAdaptor();
        commonNavigator.setAdapter(typeNavigatorAdaptor);
        fragmentContainerHelper = new FragmentContainerHelper();
        fragmentContainerHelper.attachMagicIndicator(binding.types);
        binding.types.setNavigator(commonNavigator);

        /*短剧推荐*/
        dramaRecommendAdapter = new DramaRecommendAdapter(R.layout.item_drama_video_card_tt, dramaItems);
        // Three dramas per row.
        mGridLayoutManager = new GridLayoutManager(getContext(), 3);
        // With no item animator, appended pages and cleared lists redraw without animation.
        binding.dramas.setItemAnimator(null);
        binding.dramas.setLayoutManager(mGridLayoutManager);
        binding.dramas.setHasFixedSize(true);
        binding.appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // The offset is 0 only when the app bar is fully expanded. Once it collapses the
                // offset is negative, so a downward drag scrolls the bar back instead of starting
                // a refresh.
                binding.swipeLayout.setEnabled(i >= 0);
            }
        });
        GridSpaceItemDecoration gridSpaceItemDecoration = new GridSpaceItemDecoration(ScreenUtil.dip2px(HTApplication.get(), 8), false);
        gridSpaceItemDecoration.setOffset(0, 0);
        binding.dramas.addItemDecoration(gridSpaceItemDecoration);
        // Adds 16dp on each side of the grid, on top of the 8dp gaps between cards.
        UIUtils.margin(binding.dramas, ScreenUtil.dip2px(HTApplication.get(), 16), 0, ScreenUtil.dip2px(HTApplication.get(), 16), 0);
        binding.dramas.setAdapter(dramaRecommendAdapter);
        dramaRecommendAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                DramaItem dramaItem = dramaRecommendAdapter.getItemOrNull(position);
                // Items flagged itemFilling, like missing positions, do not open the detail
                // screen.
                if (null == dramaItem || dramaItem.itemFilling) {
                    return;
                }
                Intent intent = new Intent(getContext(), DramaDetailActivity.class);
                intent.putExtra("drama", dramaItem);
                intent.putExtra("pos", dramaItem.pos);
                // The detail screen is told the drama came from the home grid; the history row
                // passes DRAMA_HISTORY instead.
                intent.putExtra("enterFrom", DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DRAMA_HOME.name());
                getActivity().startActivity(intent);
                getActivity().overridePendingTransition(0, 0);
            }
        });
        dramaRecommendAdapter.setFooterViewAsFlow(true);
        // With the header-with-empty and footer-with-empty flags, the history header stays visible
        // even while the grid shows its empty view.
        dramaRecommendAdapter.setHeaderView(headerBinding.getRoot());
        dramaRecommendAdapter.getLoadMoreModule().setEnableLoadMore(true);
        dramaRecommendAdapter.setEmptyView(R.layout.view_state_empty);
        dramaRecommendAdapter.setFooterWithEmptyEnable(true);
        dramaRecommendAdapter.setHeaderWithEmptyEnable(true);
        // Load-more can fire even when the first page does not fill the screen.
        dramaRecommendAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        dramaRecommendAdapter.getLoadMoreModule().setOnLoadMoreListener(new MyLoadMoreListener());
        binding.swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                DramaHomeFragment.this.refresh();
                // A pull reloads both the grid and the history row.
                refreshHistory();
            }
        });

        headerBinding.clContent.getHelper().setBackgroundColor(HTApplication.get().getResources().getColor(R.color.trans)).invalidateView();
        headerBinding.clContent.setPadding(0, 0, 0, 0);

        // Casts the host to MainActivity, so this fragment must live inside that activity to
        // switch to the watch-record tab.
        headerBinding.tvLeaderboardSubTitle.setOnClickListener(v -> ((MainActivity) getActivity()).switchTab("观看记录", null));

        //历史
        UIUtils.leftMargin(headerBinding.tvTitle, 0);
        leaderboardAdapter = new DramaLeaderboardAdapter(R.layout.item_drama_leaderboard, historyItems);
        // A one-row grid laid out horizontally, so history cards scroll sideways.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1);
        gridLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        headerBinding.rcvLeaderboard.setVisibility(View.VISIBLE);
        headerBinding.rcvLeaderboard.setLayoutManager(gridLayoutManager);
        headerBinding.rcvLeaderboard.setAdapter(leaderboardAdapter);
        headerBinding.rcvLeaderboard.setHasFixedSize(true);
        GridSpaceItemDecoration leaderboardItemDecoration = new GridSpaceItemDecoration(ScreenUtil.dip2px(HTApplication.get(), 20), false);
        leaderboardItemDecoration.setOffset(0, 0);
        headerBinding.rcvLeaderboard.addItemDecoration(leaderboardItemDecoration);
        leaderboardAdapter.setFooterViewAsFlow(false);
        leaderboardAdapter.setFooterWithEmptyEnable(false);
        leaderboardAdapter.setHeaderWithEmptyEnable(false);
        leaderboardAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        // The history row never pages; it shows only what a single history request returns.
        leaderboardAdapter.getLoadMoreModule().setEnableLoadMore(false);
        leaderboardAdapter.getLoadMoreModule().setOnLoadMoreListener(null);
        leaderboardAdapter.getLoadMoreModule().setPreLoadNumber(1);
        leaderboardAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                DramaItem dramaItem = leaderboardAdapter.getItemOrNull(position);
                if (dramaItem == null || dramaItem.itemFilling) {
                    return;
                }
                Intent intent = new Intent(getContext(), DramaDetailActivity.class);
                intent.putExtra("drama", dramaItem);
                intent.putExtra("pos", dramaItem.pos);
                intent.putExtra("enterFrom", DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DRAMA_HISTORY.name());
                getActivity().startActivity(intent);
                getActivity().overridePendingTransition(0, 0);
            }
        });

        binding.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), DramaSearchActivity.class));
            }
        });

        binding.cover.setWithdrawClickListener(getActivity());
        // The category and drama requests run in parallel, so the grid can load before the SDK
        // tabs appear.
        requestCategory();
        requestDrama();
        active();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RewardMessageEvent rewardMessageEvent) {
        if (rewardMessageEvent.money != null) {
            // Only the fields the event carries are applied; the balance and the task progress
            // update independently.
            binding.cover.updateBalance(rewardMessageEvent.money);
        }
        // Task progress is shown only when current, target and finished are all set.
        if (rewardMessageEvent.taskCurr != null && rewardMessageEvent.taskTarget != null && rewardMessageEvent.taskFinished != null) {
            binding.cover.updateTask(rewardMessageEvent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginMessageEvent loginMessageEvent) {
        // Any login event makes the cover reload its state.
        binding.cover.refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // History is fetched again on every resume, and also on first display, because onResume
        // follows onViewCreated.
        refreshHistory();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public class HistoryCallback implements IDJXService.IDJXCallback<List<? extends DJXDrama>> {
        @Override
        public void onSuccess(@Nullable List<? extends DJXDrama> result, @Nullable DJXOthers others) {
            // The list is rebuilt from scratch on each answer, so entries never pile up across
            // resumes.
            historyItems.clear();
            if (!CollectionUtil.isEmpty(result)) {
                List<DramaItem> items = Lists.newArrayList();
                for (DJXDrama item : result) {
                    items.add(new DramaItem(item));
                }
                leaderboardAdapter.addData(items);
            }
            // Passing true hides the end-of-list footer on the non-paging history row.
            leaderboardAdapter.getLoadMoreModule().loadMoreEnd(true);
            // Shows or hides the header now that the history count is known.
            triggerLeaderboard();
        }

        @Override
        public void onError(DJXError error) {
            historyItems.clear();
            // On failure the row is emptied, and triggerLeaderboard then hides it.
            leaderboardAdapter.notifyDataSetChanged();
            triggerLeaderboard();
        }
    }

    public class MyDramaCallback implements IDJXService.IDJXCallback<List<? extends DJXDrama>> {
        @Override
        public void onSuccess(@Nullable List<? extends DJXDrama> result, @Nullable DJXOthers others) {
            // An answer to a request made before the last refresh or tab switch is dropped.
            if (this != myDramaCallback) return;
            dramaRecommendAdapter.getLoadMoreModule().loadMoreComplete();
            // Page 1 means a fresh load, from a first request, a refresh or a tab switch, so old
            // items are cleared and the grid returns to the top.
            if (page == 1) {
                dramaItems.clear();
                binding.dramas.scrollToPosition(0);
            }
            // Also ends the spinner when the answer came from a pull-to-refresh.
            if (binding.swipeLayout.isRefreshing()) {
                binding.swipeLayout.setRefreshing(false);
            }
            List<DramaItem> newData = Lists.newArrayList();
            for (DJXDrama item : result) {
                newData.add(new DramaItem(item));
            }
            dramaRecommendAdapter.addData(newData);
            // A full page means more may follow. With pageSize 20, 20 results move page from 1 to
            // 2; 12 results mark the end and load-more stops.
            if (!result.isEmpty() && result.size() >= pageSize) {
                ++page;
            } else {
                dramaRecommendAdapter.getLoadMoreModule().loadMoreEnd();
            }
        }

        @Override
        public void onError(DJXError error) {
            if (this != myDramaCallback) return;
            dramaRecommendAdapter.getLoadMoreModule().loadMoreComplete();
            if (binding.swipeLayout.isRefreshing()) {
                binding.swipeLayout.setRefreshing(false);
            }
            // Marks the load as failed so the load-more footer can retry; page is unchanged, so
            // the retry asks for the same page.
            dramaRecommendAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void refresh() {
        // Resetting to 1 makes the callback clear the current list before adding results. A new
        // callback leaves the answers to earlier requests unused.
        page = 1;
        myDramaCallback = null;
        requestDrama();
    }

    private void active() {
        // The stored time is when the first install ping went out, or when the balance was last
        // reset.
        long active = MMKVUtils.kv.getLong("ACTIVE_TIME", 0l);
        // Only the first time, when nothing is stored: record now and send the active tracking
        // call once. Its result is ignored.
        if (active == 0) {
            active = System.currentTimeMillis();
            MMKVUtils.kv.encode("ACTIVE_TIME", active);
            ApiClient.getInstance().getApi(TrackApi.class).active().enqueue(new Callback<Res<TrackApi.ActiveEvent>>() {
                @Override
                public void onResponse(Call<Res<TrackApi.ActiveEvent>> call, Response<Res<TrackApi.ActiveEvent>> response) {
                }

                @Override
                public void onFailure(Call<Res<TrackApi.ActiveEvent>> call, Throwable t) {
                    //不做处理
                }
            });
        }
        // Whole days since the stored time, using integer division: 31.5 days gives 31 and resets;
        // 29.9 days gives 29 and does not.
        if ((System.currentTimeMillis() - active)/ (24 * 3600 * 1000l) >= 30) {
            // Sets the balance to 0 and restarts the 30-day count from now.
            MMKVUtils.updateBalance(0f);
            MMKVUtils.kv.encode("ACTIVE_TIME", System.currentTimeMillis());
        }
    }

    public class TypeNavigatorAdaptor extends CommonNavigatorAdapter {
        @Override
        public int getCount() {
            if (categoryDataList == null) return 0;
            return categoryDataList.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
            titleView.setText(categoryDataList.get(index));
            titleView.setTextSize(15);
            titleView.setSelectedColor(Color.BLACK);
            titleView.setNormalColor(ContextCompat.getColor(getContext(), R.color.color_959592));
            int pad = ScreenUtil.dip2px(context, 10);
            // The first tab gets 10dp right padding only and the last gets 10dp left padding only;
            // middle tabs keep their default padding. With a single tab, index 0 wins and gets
            // right padding.
            if (index != 0 && index != categoryDataList.size() -1) {
            } else if (index == 0) {
                titleView.setPadding(0, 0, pad, 0);
            } else if (index == categoryDataList.size() -1) {
                titleView.setPadding(pad, 0, 0, 0);
            }
            titleView.setOnClickListener((view) -> onTypeClick(index, view));
            return titleView;
        }

        public void onTypeClick(final int index, View v) {
            // Moves the selected-title highlight on the magic indicator to the clicked tab.
            fragmentContainerHelper.handlePageSelected(index);
            currCategory = categoryDataList.get(index);
            // Switching tabs restarts at page 1 in the new category, and refreshHistory hides the
            // history header outside the recommend tab.
            refresh();
            refreshHistory();
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            // No indicator view is supplied, so only the title scale and colour mark the selected
            // tab.
            return null;
        }
    }

    private void requestDrama() {
        // Created again after each refresh and reused for the page requests that follow it.
        if (myDramaCallback == null) {
            myDramaCallback = new MyDramaCallback();
        }
        // The two fixed tab names map to their own SDK calls; any other tab is treated as an SDK
        // category name and sorted by order.
        if (currCategory.equals(categoryLatest)) {//最新
            DJXSdk.service().requestAllDrama(page, pageSize, false, myDramaCallback);
        } else if (currCategory.equals(categoryRecommend)) {//推荐
            DJXSdk.service().requestAllDramaByRecommend(page, pageSize, myDramaCallback);
        } else {
            DJXSdk.service().requestDramaByCategory(currCategory, page, pageSize, order, myDramaCallback);
        }
    }

    public class MyLoadMoreListener implements OnLoadMoreListener {
        @Override
        public void onLoadMore() {
            // Asks for the current page value, which the callback advanced after the last full
            // page.
            requestDrama();
        }
    }

    private void requestCategory() {
        DJXSdk.service().requestDramaCategoryList(new IDJXService.IDJXCallback<List<String>>() {
            @Override
            public void onSuccess(@Nullable List<String> result, @Nullable DJXOthers others) {
                // SDK categories are appended after the two fixed tabs. On error nothing changes,
                // leaving just those two.
                categoryDataList.addAll(result);
                typeNavigatorAdaptor.notifyDataSetChanged();
            }
            @Override
            public void onError(DJXError error) {}
        });
    }

    private void refreshHistory() {
        if (historyCallback == null) {
            historyCallback = new HistoryCallback();
        }
        // Only the recommend tab fetches history; it is called with 1 and 10.
        if (currCategory.equals(categoryRecommend)) {
            DJXSdk.service().getDramaHistory(1, 10, historyCallback);
        } else {
            // Other tabs skip the request and just hide the header.
            triggerLeaderboard();
        }
    }

    private void triggerLeaderboard() {
        // The header title and card show only on the recommend tab with at least one history item.
        if (!currCategory.equals(categoryRecommend) || historyItems.size() == 0) {
            headerBinding.tvTitle.setVisibility(View.GONE);
            headerBinding.cardViewLeaderboard.setVisibility(View.GONE);
        } else {
            headerBinding.tvTitle.setVisibility(View.VISIBLE);
            headerBinding.cardViewLeaderboard.setVisibility(View.VISIBLE);
        }
    }

    private static final String categoryLatest = "最新";
    private static final String categoryRecommend = "推荐";
    /**
     * The page size sent with every grid request, and the threshold for deciding whether another
     * page exists.
     */
    private static final int pageSize = 20;
    /**
     * Sent only with requests for SDK categories.
     */
    private static final int order = 0;
    /**
     * Increases by one after each full page, and is reset to 1 by refresh.
     */
    private int page = 1;
}
