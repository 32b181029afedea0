/*
 * Home screen with a bottom tab bar; AdConfigHolder.hideDrama decides its tabs, first fragment and
 * colours. onCreate initialises the ad managers and refreshes login, adds one equal-width TabView
 * per TabItem, records each tab's index by name, and selects the first tab. switchTab handles
 * every tab change: it sets status bar and bar colours, creates the target fragment on first use,
 * moves the selection, and refreshes the page when the current tab is tapped again. Leaving takes
 * two back presses within two seconds, and onDestroy tears down three of the managers set up in
 * init.
 */
package com.ht.money;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.common.collect.Lists;
import com.ht.money.api.ApiClient;
import com.ht.money.api.AppApi;
import com.ht.money.api.Res;
import com.ht.money.api.UserApi;
import com.ht.money.config.AdConfigHolder;
import com.ht.money.databinding.ActivityMainBinding;
import com.ht.money.drama.DramaFeedsFragment;
import com.ht.money.drama.DramaHistoryFragment;
import com.ht.money.drama.DramaHomeFragment;
import com.ht.money.manager.DrawFeedManager;
import com.ht.money.manager.FullVideoManager;
import com.ht.money.manager.InsertManager;
import com.ht.money.manager.RewardAdManager;
import com.ht.money.manager.UserManager;
import com.ht.money.utils.MMKVUtils;
import com.ht.money.utils.StatusBarUtils;
import com.ht.money.utils.ToastUtil;
import com.ht.money.view.TabView;
import com.ht.money.vlog.VlogFeedsFragment;
import com.ht.money.widget.PageRefresh;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends BaseActivity {
    private static final String TAG = "HT_AD_" + MainActivity.class.getSimpleName();

    private ActivityMainBinding binding;
    /**
     * Maps each tab name to its position in tabViewList; switchTab uses it to find the TabView for
     * a name, so tab names must be unique.
     */
    private Map<String, Integer> bottomTabIndexMap = new HashMap<>();
    private List<TabView> tabViewList = new ArrayList<>();
    private MyFragment myFragment;
    private TaskFragment taskFragment;
    private DramaHomeFragment dramaHomeFragment;
    private DramaFeedsFragment dramaFeedsFragment;
    private DramaHistoryFragment dramaHistoryFragment;
    private VlogFeedsFragment vlogFeedsFragment;
    /**
     * The selected tab; its TabItem tag supplies the previous name used to detect a second tap on
     * the same tab.
     */
    private TabView currTabView;
    /**
     * Starts at 0, so the first back press always passes the 2000 ms check and shows the toast.
     */
    private long lastKeyDownTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        // Ad managers and login are set up before any tab or fragment is built.
        init();
        List<AppApi.TabItem> tabViewItemList = getTabItemList();
        for (int i = 0; i < tabViewItemList.size(); i++) {
            AppApi.TabItem tabItem = tabViewItemList.get(i);
            TabView bottomTabView = new TabView(this);
            bottomTabView.setImage(tabItem.name, tabItem.iconRes);
            // Zero width with weight 1 splits the bar evenly: each of 3 tabs gets a third, each of
            // 5 tabs a fifth.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.weight = 1;
            binding.mainBottomLayout.addView(bottomTabView, layoutParams);
            // The TabItem tag is what switchTab reads the tab name from on a click.
            bottomTabView.setTag(tabItem);
            bottomTabView.setOnClickListener(new BottomViewClickListener());
            tabViewList.add(bottomTabView);
            bottomTabIndexMap.put(tabItem.name, i);
            // The first tab is selected to match the fragment shown below: "小视频" with
            // VlogFeedsFragment when hideDrama is set, otherwise "短剧" with DramaHomeFragment.
            if (i == 0) {
                currTabView = bottomTabView;
                currTabView.selected();
            }
        }
        if (AdConfigHolder.hideDrama) {
            StatusBarUtils.setColorNoTranslucent(this, ContextCompat.getColor(this, R.color.black));
            StatusBarUtils.setDarkMode(this);
            vlogFeedsFragment = new VlogFeedsFragment();
            switchFragment(vlogFeedsFragment, R.id.fragments);
            binding.mainBottomLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.black));
        } else {
            StatusBarUtils.setLightMode(this);
            StatusBarUtils.setColorNoTranslucent(this, ContextCompat.getColor(this, R.color.normal_background));
            dramaHomeFragment = new DramaHomeFragment();
            switchFragment(dramaHomeFragment, R.id.fragments);
        }
    }

    private void login() {
        // Only a stored login is refreshed; the response's LoginInfo is passed to
        // UserManager.login with false.
        if (MMKVUtils.isLogin()) {
            ApiClient.getInstance()
                    .getApi(UserApi.class)
                    .getCsjDramaSign()
                    .enqueue(new Callback<Res<UserApi.LoginInfo>>() {
                        @Override
                        public void onResponse(Call<Res<UserApi.LoginInfo>> call, Response<Res<UserApi.LoginInfo>> response) {
                            // body is null for non-2xx responses
                            if (response.body() == null) {
                                return;
                            }
                            UserManager.getInstance().login(response.body().getData(), false);
                        }

                        @Override
                        public void onFailure(Call<Res<UserApi.LoginInfo>> call, Throwable t) {
                        }
                    });
        }
    }

    private void init() {
        RewardAdManager.getInstance().init(this);
        DrawFeedManager.getInstance().init(this);
        FullVideoManager.getInstance().init(this);
        InsertManager.getInstance().init(this);
        login();
    }

    private List<AppApi.TabItem> getTabItemList() {
        List<AppApi.TabItem> tabViewItemList;
        // hideDrama gives 3 tabs, otherwise 5; these names are the keys switchTab compares and
        // looks up.
        if (AdConfigHolder.hideDrama) {
            tabViewItemList = Lists.newArrayList(
                    new AppApi.TabItem("小视频", R.drawable.tab_icon_video2),
                    new AppApi.TabItem("任务赚钱", R.drawable.tab_icon_wallet),
                    new AppApi.TabItem("我的", R.drawable.tab_icon_mine)
            );
        } else {
            tabViewItemList = Lists.newArrayList(
                    new AppApi.TabItem("短剧", R.drawable.tab_icon_video2),
                    new AppApi.TabItem("推荐", R.drawable.tab_ic_chat_find),
                    new AppApi.TabItem("观看记录", R.drawable.icon_tab_history),
                    new AppApi.TabItem("任务赚钱", R.drawable.tab_icon_wallet),
                    new AppApi.TabItem("我的", R.drawable.tab_icon_mine)
            );
        }
        return tabViewItemList;
    }

    public void switchTab(String name, @Nullable View tabView) {
        // A clicked view's TabItem name overrides the name argument; callers without a view pass
        // the name instead.
        if (tabView != null) {
            AppApi.TabItem tabItem = (AppApi.TabItem) tabView.getTag();
            name = tabItem.name;
        }
        // Read before currTabView changes, so the check at the end compares against the tab that
        // was selected before.
        AppApi.TabItem currTabItem = (AppApi.TabItem) currTabView.getTag();
        // Feed tabs use black bar and status bar with dark mode; the task tab uses a red status
        // bar and white bar; the rest use light mode, normal background and a white bar.
        if (name.equals("推荐")) {
            binding.mainBottomLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.black));
            StatusBarUtils.setColorNoTranslucent(this, ContextCompat.getColor(this, R.color.black));
            StatusBarUtils.setDarkMode(this);
            if (dramaFeedsFragment == null) {
                dramaFeedsFragment = new DramaFeedsFragment();
            }
            switchFragment(dramaFeedsFragment, R.id.fragments);
        } else if (name.equals("小视频")) {
            binding.mainBottomLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.black));
            StatusBarUtils.setColorNoTranslucent(this, ContextCompat.getColor(this, R.color.black));
            StatusBarUtils.setDarkMode(this);
            if (vlogFeedsFragment == null) {
                vlogFeedsFragment = new VlogFeedsFragment();
            }
            switchFragment(vlogFeedsFragment, R.id.fragments);
        } else if (name.equals("任务赚钱")) {
            StatusBarUtils.setLightMode(this);
            StatusBarUtils.setColorNoTranslucent(this, ContextCompat.getColor(this, R.color.color_C23E31));
            binding.mainBottomLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            if (taskFragment == null) {
                taskFragment = new TaskFragment();
            }
            switchFragment(taskFragment, R.id.fragments);
        } else {
            StatusBarUtils.setLightMode(this);
            StatusBarUtils.setColorNoTranslucent(this, ContextCompat.getColor(this, R.color.normal_background));
            binding.mainBottomLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            if (name.equals("短剧")) {
                // dramaHomeFragment is created only in onCreate when hideDrama is false, the only
                // layout with this tab.
                switchFragment(dramaHomeFragment, R.id.fragments);
            } else if (name.equals("观看记录")) {
                if (dramaHistoryFragment == null) {
                    dramaHistoryFragment = new DramaHistoryFragment();
                }
                switchFragment(dramaHistoryFragment, R.id.fragments);
            } else if (name.equals("我的")) {
                if (myFragment == null) {
                    myFragment = new MyFragment();
                } else {
                    // Only a reused MyFragment gets changeStatusBar, applied after the generic
                    // light colours set above.
                    myFragment.changeStatusBar();
                }
                switchFragment(myFragment, R.id.fragments);
            }
        }
        currTabView.unselect();
        // name must match a tab in the current layout, because the lookup goes through
        // bottomTabIndexMap.
        currTabView = tabViewList.get(bottomTabIndexMap.get(name));
        currTabView.selected();
        // A second tap on the selected tab, e.g. "任务赚钱" again, refreshes the page; currentFragment
        // must implement PageRefresh.
        if (name.equals(currTabItem.name)) {
            ((PageRefresh) currentFragment).refresh();
        }
    }

    private class BottomViewClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switchTab(null, v);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a press at t shows the toast, a press at t+1500 ms exits, and a press at
            // t+2500 ms shows the toast again and resets the timer.
            if (System.currentTimeMillis() - lastKeyDownTime > 2000) {
                ToastUtil.show(this, "再按一次退出", Toast.LENGTH_SHORT);
                lastKeyDownTime = System.currentTimeMillis();
            } else {
                finish();
                // After finish, System.exit ends the whole process; the back key returns false in
                // both branches.
                System.exit(0);
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // DrawFeedManager, FullVideoManager and InsertManager, initialised in init, are destroyed
        // together with the screen.
        DrawFeedManager.getInstance().destroy();
        FullVideoManager.getInstance().destroy();
        InsertManager.getInstance().destroy();
    }
}
