/*
 * Exercises the drama screens from the main activity on a 360 by 800 dp screen, finding views by
 * visible text and climbing to the list row or bottom tab that holds them. Playback moves by
 * idling for EPISODE_MILLIS, reward ads are played through watchAds, and the episode picker's
 * entries are read from the latest alert dialog. Tests seed MMKVUtils, log in through the backend,
 * or pause and stop it, to check unlock counts for members and non-members, payouts, history,
 * search, feeds and the balance reset.
 */
package com.ht.money.drama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Portrait_Activity;
import com.ht.money.AppTestBase;
import com.ht.money.MainActivity;
import com.ht.money.R;
import com.ht.money.api.ApiClient;
import com.ht.money.api.MemberApi;
import com.ht.money.api.OrderApi;
import com.ht.money.drama.model.DramaItem;
import com.ht.money.utils.MMKVUtils;
import com.ht.money.view.ItemFeedsVideoView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

/**
 * The drama screens, each test on a drama of its own: the drama SDK stand-in keeps watch history
 * and unlocks for the whole run.
 */
@Config(qualifiers = "w360dp-h800dp")
public class DramaTest extends AppTestBase {
    /**
     * One episode's play time; idling this long lets an episode reach its end.
     */
    private static final long EPISODE_MILLIS = 60_000;

    @Test
    public void homeShowsCategoriesGridAndHistoryStrip() throws Exception {
        MainActivity main = launchMain();
        View root = main.getWindow().getDecorView();
        waitUntil(() -> texts(root).contains("逆风翻盘"));
        // The category strip and a category with its episode count are checked together.
        assertTrue(texts(root).containsAll(Arrays.asList("推荐", "最新", "都市", "古装", "甜宠", "逆袭", "逆袭•70集")));
        // 211,000 favourites, in units of ten thousand.
        assertTrue(texts(itemOf(withText(root, "逆风翻盘"))).contains("21万"));

        // Opening and leaving a drama records episode 1 in the watch history.
        openFromList(main, "顶楼的秘书").finish();
        // The refresh reloads the history strip with that drama.
        pullToRefresh(root);
        waitUntil(() -> texts(itemOf(withText(root, "顶楼的秘书"))).contains("观看到第1集"));
        // A laid-out height shows the card is visible, not only present in the view tree.
        assertTrue("history card shown", itemOf(withText(root, "观看到第1集")).getHeight() > 0);

        // 25 dramas are more than a page of 20: the grid's end loads the last, least favoured ones.
        RecyclerView grid = main.findViewById(R.id.dramas);
        waitUntil(() -> {
            // Each pass scrolls to the current last item, which loads the next page until the last
            // drama appears.
            grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
            return texts(root).contains("雨天书店");
        });
        // The list library's load-end text shows no further page is asked for.
        assertTrue(texts(root).contains(main.getString(com.chad.library.R.string.brvah_load_end)));

        // A refresh still unanswered when the tab changes: only the new tab's dramas are listed.
        pullToRefresh(root);
        // The tab is changed while the refresh is still unanswered.
        withText(root, "古装").performClick();
        waitUntil(() -> texts(root).containsAll(Arrays.asList("布衣宰相", "锦衣夜行记")));
        assertFalse(texts(root).contains("逆风翻盘"));
        // Six dramas are less than a page of 20: the grid ends there.
        assertTrue(texts(root).contains(main.getString(com.chad.library.R.string.brvah_load_end)));
        assertFalse("history strip only on 推荐", texts(root).contains("全部 >"));
    }

    @Test
    public void searchListsMatchesAndSaysWhenNothingIsFound() {
        MainActivity main = launchMain();
        // The search button starts the search screen.
        main.findViewById(R.id.search).performClick();
        DramaSearchActivity search = startNext(main, DramaSearchActivity.class);
        View root = search.getWindow().getDecorView();
        EditText box = search.findViewById(R.id.searchTextView);
        // The query matches one title, which must open its detail screen.
        box.setText("侦探");
        withText(root, "搜索").performClick();
        waitUntil(() -> texts(root).contains("隔壁的侦探"));
        openFromList(search, "隔壁的侦探");

        // A query with no match shows the empty text and clears the earlier result.
        box.setText("没有这部剧");
        withText(root, "搜索").performClick();
        waitUntil(() -> texts(root).contains("没有找到你搜索的短剧"));
        assertFalse(texts(root).contains("隔壁的侦探"));
    }

    @Test
    public void detailPlaysEpisodeByEpisodeUpToTheFreeOne() {
        MainActivity main = launchMain();
        waitUntil(() -> texts(main.getWindow().getDecorView()).contains("逆风翻盘"));
        DramaDetailActivity detail = openFromList(main, "逆风翻盘");
        View root = detail.getWindow().getDecorView();
        assertTrue(texts(root).containsAll(Arrays.asList("逆风翻盘", "第1集", "《逆风翻盘》已完结共70集")));

        // Episode 1 plays to its end; the next one is past the single free episode.
        idleFor(Duration.ofMillis(EPISODE_MILLIS));
        // Episode 2 comes after the single free episode, so it shows as locked.
        waitUntil(() -> texts(root).contains("第2集（未解锁）"));
        // The offer unlocks three episodes per ad.
        assertTrue(texts(root).contains("看广告可解锁【3】集"));
        // The finished episode counts once toward the boxes.
        assertEquals(1, MMKVUtils.getEpisodes());
        // 上一个 goes back to the unlocked episode 1.
        withText(root, "上一个").performClick();
        assertTrue(texts(root).contains("第1集"));
    }

    @Test
    public void theEpisodePickerIsThereOnceTheMemberCheckIsAnswered() throws Exception {
        logIn("picker");
        MainActivity main = launchMain();
        withText(main.getWindow().getDecorView(), "甜宠").performClick();
        waitUntil(() -> texts(main.getWindow().getDecorView()).contains("晴天的约定"));
        DramaDetailActivity[] detail = new DramaDetailActivity[1];
        // The backend, held, leaves the member check unanswered while the picker is tapped.
        synchronized (server) {
            // Opening the drama and tapping the picker happen while the server is held, before the
            // member check returns.
            detail[0] = openFromList(main, "晴天的约定");
            detail[0].findViewById(R.id.select_drama).performClick();
        }
        // Once the lock is released, the answered check brings up the detail's controls.
        waitUntil(() -> texts(detail[0].getWindow().getDecorView()).contains("上一个"));
        // A non-member's picker locks episode 2.
        assertEquals("第2集（未解锁）", gallery(detail[0])[1].toString());
    }

    @Test
    public void aRewardAdUnlocksThreeEpisodesAndPays() {
        MainActivity main = launchMain();
        waitUntil(() -> texts(main.getWindow().getDecorView()).contains("布衣宰相"));
        DramaDetailActivity detail = openFromList(main, "布衣宰相");
        View root = detail.getWindow().getDecorView();
        // Moving to the locked episode 2 shows its unlock offer.
        withText(root, "下一个").performClick();
        idleFor(Duration.ZERO);
        assertTrue(texts(root).contains("布衣宰相.第2集"));

        // Closing the offer leaves the episode locked; the play button offers it again.
        detail.findViewById(R.id.img_dialog_close).performClick();
        assertFalse(texts(root).contains("看广告解锁"));
        detail.findViewById(R.id.play).performClick();
        withText(root, "看广告解锁").performClick();
        // Ads play until episode 2 is no longer shown as locked.
        watchAds(() -> !texts(root).contains("第2集（未解锁）"), detail);

        // Each unlock ad pays 60.
        assertEquals(60f, MMKVUtils.getBalance(), 0.001f);
        waitUntil(() -> texts(root).contains("60.00元"));
        CharSequence[] episodes = gallery(detail);
        // The free episode plus three unlocked ones reach 第4集; index 4, the fifth, stays locked.
        assertEquals("第4集", episodes[3].toString());
        assertEquals("第5集（未解锁）", episodes[4].toString());
    }

    @Test
    public void historyTabListsWatchedDramas() {
        MainActivity main = launchMain();
        View root = main.getWindow().getDecorView();
        waitUntil(() -> texts(root).contains("锦衣夜行记"));
        // Opening and leaving records the drama in history.
        openFromList(main, "锦衣夜行记").finish();

        tab(main, "观看记录").performClick();
        // The search box vanishing shows the tab has changed before the drama is looked for.
        waitUntil(() -> !texts(root).contains("搜索短剧") && texts(root).contains("锦衣夜行记"));
        assertTrue(texts(itemOf(withText(root, "锦衣夜行记"))).contains("观看到第1集"));
        DramaDetailActivity detail = openFromList(main, "锦衣夜行记");
        assertTrue(texts(detail.getWindow().getDecorView()).contains("第1集"));
    }

    @Test
    public void feedsTabLeadsIntoTheDetailScreen() {
        MainActivity main = launchMain();
        View root = main.getWindow().getDecorView();
        tab(main, "推荐").performClick();
        // The most favoured drama first; 70 episodes at 0.5 each.
        waitUntil(() -> texts(root).contains("看完可赚35元"));
        assertTrue(texts(root).containsAll(Arrays.asList("逆风翻盘", "第1集")));

        // The button opens the detail screen at the drama's next episode.
        main.findViewById(R.id.button).performClick();
        DramaDetailActivity detail = startNext(main, DramaDetailActivity.class);
        assertTrue(texts(detail.getWindow().getDecorView()).contains("第2集（未解锁）"));
        // What the detail screen reads back: the entry as a name, the feed's video id through the parcel.
        assertEquals("SKIT_MIXED", detail.getIntent().getStringExtra("enterFrom"));
        // A parcel round trip checks that the feed's video id survives writing and reading.
        Parcel parcel = Parcel.obtain();
        detail.getIntent().getParcelableExtra("drama", DramaItem.class).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals("1004_1", DramaItem.CREATOR.createFromParcel(parcel).groupId);

        // A second before the episode ends, the feed moves on to the detail screen by itself.
        idleFor(Duration.ofMillis(EPISODE_MILLIS - 1000));
        // The toast precedes the automatic move to the next episode.
        assertEquals("即将播放下一集", ShadowToast.getTextOfLatestToast());
        // The detail screen started by itself opens at episode 2.
        assertEquals(2, startNext(main, DramaDetailActivity.class).getIntent().getIntExtra("pos", 0));
    }

    @Test
    public void coverShowsTaskProgressBalanceAndWithdraw() throws Exception {
        MainActivity main = launchMain();
        waitUntil(() -> texts(main.getWindow().getDecorView()).contains("糖分超标"));
        DramaDetailActivity detail = openFromList(main, "糖分超标");
        View root = detail.getWindow().getDecorView();
        // A new balance of zero and a box of one episode not yet watched.
        assertTrue(texts(root).containsAll(Arrays.asList("0.00元", "0/1")));

        // Logged out, withdrawing asks to log in first; an unfinished box tells what is left.
        detail.findViewById(R.id.withdraw_box).performClick();
        assertTrue(texts(root).contains("微信登录领取"));
        detail.findViewById(R.id.img_cat_body).performClick();
        assertTrue(texts(root).toString(), texts(root).contains("再看1集短剧后领取红包"));

        // Playing episode 1 to its end completes the first box.
        idleFor(Duration.ofMillis(EPISODE_MILLIS));
        // The hint under the box hides once the box is ready.
        waitUntil(() -> !detail.findViewById(R.id.cat_desc).isShown());
        detail.findViewById(R.id.img_cat_body).performClick();
        detail.findViewById(R.id.open_red_packet).performClick();
        // Ads play until the red-packet result offers 开心收下.
        watchAds(() -> withText(root, "开心收下") != null, detail);
        detail.findViewById(R.id.bt2).performClick();
        // The box for 1 episode is opened; the next one counts towards 3.
        waitUntil(() -> texts(root).containsAll(Arrays.asList("60.00元", "1/3")));

        // After login the same tap opens the balance page instead of the login prompt.
        logIn("cover");
        detail.findViewById(R.id.withdraw_box).performClick();
        assertTrue(texts(root).toString(), texts(root).contains("我的余额"));
    }

    @Test
    public void aMemberGetsTwentyFreeEpisodesAndTenPerAd() throws Exception {
        logIn("member");
        // Membership is bought through the APIs: the first price is ordered and the server marks
        // that order paid.
        MemberApi.MemberPrice price = ApiClient.getInstance().getApi(MemberApi.class).list().execute().body().getData().get(0);
        OrderApi.OrderPrepay order = ApiClient.getInstance().getApi(OrderApi.class).create(price.id, OrderApi.PayPlatform.WECHAT).execute().body().getData();
        server.markPaid(order.orderId);
        MainActivity main = launchMain();
        waitUntil(() -> texts(main.getWindow().getDecorView()).contains("寒门状元"));
        DramaDetailActivity detail = openFromList(main, "寒门状元");
        View root = detail.getWindow().getDecorView();
        waitUntil(() -> texts(root).contains("上一个"));

        CharSequence[] episodes = gallery(detail);
        // Members get 20 free episodes, so index 19 is 第20集 and index 20 is locked.
        assertEquals("第20集", episodes[19].toString());
        assertEquals("第21集（未解锁）", episodes[20].toString());
        // Picker item 20 is zero-based, so it chooses 第21集.
        Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(20);
        idleFor(Duration.ZERO);
        assertTrue(texts(root).contains("会员看广告可解锁【10】集"));
        withText(root, "看广告解锁").performClick();
        watchAds(() -> !texts(root).contains("第21集（未解锁）"), detail);
        episodes = gallery(detail);
        // Ten more per ad: 20 + 10 = 30 unlocked, 第31集 locked.
        assertEquals("第30集", episodes[29].toString());
        assertEquals("第31集（未解锁）", episodes[30].toString());

        // Without an answer from the backend the member counts as none.
        stopBackend();
        // The same drama opened with the backend stopped.
        DramaDetailActivity offline = openFromList(main, "寒门状元");
        waitUntil(() -> texts(offline.getWindow().getDecorView()).contains("上一个"));
        assertEquals("第2集（未解锁）", gallery(offline)[1].toString());
    }

    @Test
    public void feedEarningsAreHalfAYuanPerEpisode() {
        // At 0.5 per episode, 33 gives 16.5 shown as 16元, while 3 gives 1.5 and 1 gives 0.5 shown
        // with their fraction.
        assertEquals("看完可赚16元", earnings(33));
        assertEquals("看完可赚1.5元", earnings(3));
        assertEquals("看完可赚0.5元", earnings(1));
    }

    @Test
    public void homeZeroesTheBalanceThirtyDaysAfterTheFirstStart() {
        MMKVUtils.updateBalance(50f);
        // A first start exactly 30 days ago, written under its literal key, makes the home screen
        // zero the balance of 50.
        MMKVUtils.kv.encode("ACTIVE_TIME", System.currentTimeMillis() - Duration.ofDays(30).toMillis());
        launchMain();
        assertEquals(0f, MMKVUtils.getBalance(), 0f);
    }

    private static String earnings(int episodes) {
        DramaItem item = new DramaItem();
        item.totalOfEpisodes = episodes;
        // Builds a feed card for a drama with the given episode count and reads its earnings text.
        return new ItemFeedsVideoView(RuntimeEnvironment.getApplication(), item).binding.count.getText().toString();
    }

    /** Taps the list item showing the title and starts the detail screen it opens. */
    private static DramaDetailActivity openFromList(Activity from, String title) {
        // The title's list row takes the click, since the text view itself may not be clickable.
        itemOf(withText(from.getWindow().getDecorView(), title)).performClick();
        return startNext(from, DramaDetailActivity.class);
    }

    /** The bottom tab with the name. */
    private static View tab(MainActivity main, String name) {
        View view = withText(main.findViewById(R.id.main_bottom_layout), name);
        // Climbs from the tab's text until reaching the bottom layout's direct child, which is the
        // tab itself.
        while (view.getParent() != main.findViewById(R.id.main_bottom_layout)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The list item holding the view. */
    private static View itemOf(View view) {
        // Climbs until the parent is a RecyclerView, which makes the view a row of that list.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** What a downward swipe on the home list does. */
    private static void pullToRefresh(View root) throws Exception {
        // Reads the swipe layout's private listener and calls onRefresh, as a swipe would, without
        // a touch gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(root.findViewById(R.id.swipeLayout))).onRefresh();
    }

    /** The episode picker's entries. */
    private static CharSequence[] gallery(DramaDetailActivity detail) {
        // Opens the picker and returns the items of the dialog it shows.
        detail.findViewById(R.id.select_drama).performClick();
        return Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems();
    }

    /** Plays every ad the app starts to its end and closes it, until the condition holds. */
    private static void watchAds(BooleanSupplier done, Activity from) {
        waitUntil(() -> {
            // Peeking leaves the intent in place for startNext, which takes it only when it is the
            // ad activity.
            Intent next = Shadows.shadowOf(from).peekNextStartedActivity();
            if (next != null && next.getComponent().getClassName().equals(Stub_Standard_Portrait_Activity.class.getName())) {
                Activity ad = startNext(from, Stub_Standard_Portrait_Activity.class);
                // Each ad is played for its video length and closed, so it pays before the
                // condition is tested again.
                idleFor(Duration.ofMillis(Stub_Standard_Portrait_Activity.VIDEO_MILLIS));
                withText(ad.getWindow().getDecorView(), "关闭").performClick();
            }
            return done.getAsBoolean();
        });
    }
}
