/*
 * Drives the task tab through the activity returned by launchMain, opened with openTasks, by
 * reading shown texts and tapping views, while the reward-ad activity is played by idling for its
 * video length and then closed. Balance, watched episodes and the ad watch count are seeded
 * through MMKVUtils before launch and read back after the screens act. The other tests check
 * single pieces: the reward-ad skip and overlay rules on RewardAdManager, the priority the pool's
 * thread factory gives, the dealing animation's path, image shapes and their disk cache keys, and
 * when the shimmer view's animator runs.
 */
package com.ht.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Portrait_Activity;
import com.ht.money.manager.RewardAdManager;
import com.ht.money.stat.HTAdInfo;
import com.ht.money.utils.MMKVUtils;
import com.ht.money.view.baseview.PokerDealingView;
import com.ht.money.view.image.BorderRoundTransformation;
import com.ht.money.view.image.CircleCropBorder;
import com.ht.money.view.image.LightningImageView;
import com.ht.money.view.image.LoadImageView;
import com.ht.money.widget.ThreadPool;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.util.ReflectionHelpers;

import java.security.MessageDigest;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ThreadFactory;

/** The task tab, treasure boxes, the reward ad and its close overlay, withdraw. */
public class TaskTest extends AppTestBase {

    @Test
    public void taskTabShowsBoxesAndBalanceAndTheProgressOfAnUnfinishedBox() {
        // Two episodes watched against a box that needs three, so the first box shows 2/3 with
        // 去解锁, and its hint asks for 3 − 2 = 1 more episode.
        MMKVUtils.updateEpisodes(2);
        // The balance is stored as a float and the tab formats it to two decimals, so 12.5 shows
        // as 12.50元.
        MMKVUtils.kv.encode(MMKVUtils.BALANCE, 12.5f);
        MainActivity main = openTasks(launchMain());
        View decor = main.getWindow().getDecorView();
        List<String> shown = texts(decor);
        // Passing the shown texts as the message prints every visible string if the check fails.
        assertTrue(shown.toString(), shown.containsAll(List.of("12.50元", "开宝箱领红包", "开宝箱", "2/3", "去解锁")));
        tap(decor, "去解锁");
        assertTrue(texts(top(main)).contains("再看1集短剧后领取红包"));
        tap(top(main), "知道了");
        // The hint's button text must be gone from the activity's views once 知道了 is tapped.
        assertFalse(texts(decor).contains("知道了"));
    }

    @Test
    public void finishedBoxPaysARedPacketAfterTheRewardAd() {
        // One watched episode meets the first box's one-episode goal, so the box offers 开宝箱
        // instead of 去解锁.
        MMKVUtils.updateEpisodes(1);
        MainActivity main = openTasks(launchMain());
        View decor = main.getWindow().getDecorView();
        tap(decor, "开宝箱");
        top(main).findViewById(R.id.open_red_packet).performClick();
        // The red-packet button starts the reward ad, and startNext builds the activity from the
        // intent that main recorded.
        Stub_Standard_Portrait_Activity ad = startNext(main, Stub_Standard_Portrait_Activity.class);
        // Idling for the ad's full video length lets it play to its end before 关闭 is tapped.
        idleFor(Duration.ofMillis(Stub_Standard_Portrait_Activity.VIDEO_MILLIS));
        tap(ad.getWindow().getDecorView(), "关闭");
        // One second of idling lets the close callback pay and open the red-packet result.
        idleFor(Duration.ofSeconds(1));
        // The result shows 60元 and the 100 − 60 = 40 still needed to withdraw, matching the 满100元
        // rule tip.
        assertTrue(texts(top(main)).containsAll(List.of("60元", "再赚40元提现")));
        // bt2 collects the packet; the stored balance and then the tab's text both read 60.
        top(main).findViewById(R.id.bt2).performClick();
        assertEquals(60f, MMKVUtils.getBalance(), 0.001f);
        waitUntil(() -> texts(decor).contains("60.00元"));
        // The opened box moves below the pending ones: the next box now leads, still locked.
        assertFalse(texts(decor).contains("开宝箱"));
        // With the first box opened, progress counts 1 watched episode against the next box's 3.
        assertTrue(texts(decor).contains("1/3"));
    }

    @Test
    public void firstLoginFromTheTaskTabPaysTheNewUserReward() throws Exception {
        // installWeChat and grantWeChatLogin, from AppTestBase, let the login dialog finish with
        // the code wx-code.
        installWeChat();
        MainActivity main = openTasks(launchMain());
        View decor = main.getWindow().getDecorView();
        tap(decor, "去提现");
        top(main).findViewById(R.id.checkbox).performClick();
        tap(top(main), "微信登录领取");
        grantWeChatLogin(main, "wx-code");
        waitUntil(() -> texts(decor).contains("60.00元"));
        // The first login is counted once and pays 60.
        assertEquals(1, MMKVUtils.getLoginCount());
        assertEquals(60f, MMKVUtils.getBalance(), 0.001f);
    }

    @Test
    public void withdrawShowsOptionsAndTheShortfallRuleTipAndHelpPage() throws Exception {
        // Logged in, 立即提现 reaches the shortfall dialog with the user's nickname instead of asking
        // to log in.
        logIn("wx-code");
        // 60 is under the smallest option of 100, so the shortfall shown later is 100 − 60 = 40.
        MMKVUtils.kv.encode(MMKVUtils.BALANCE, 60f);
        MainActivity main = openTasks(launchMain());
        View decor = main.getWindow().getDecorView();
        // button1 opens the withdraw rule tip; idling lets its dialog show before its text is
        // read.
        decor.findViewById(R.id.button1).performClick();
        idleFor(Duration.ZERO);
        assertTrue(texts(top(main)).contains("满100元即可提，无其他门槛"));
        tap(top(main), "确认");
        tap(decor, "去提现");
        View withdraw = top(main);
        // Waiting for the last option, 300, makes sure the options have loaded before they are all
        // checked.
        waitUntil(() -> texts(withdraw).contains("300"));
        assertTrue(texts(withdraw).toString(), texts(withdraw).containsAll(List.of("60.00", "100", "150", "200", "30天后余额归零，开始下期活动")));
        tap(withdraw, "立即提现");
        assertTrue(texts(top(main)).containsAll(List.of("微信用户1001", "还差40元")));
        withdraw.findViewById(R.id.img_help).performClick();
        // The help icon starts the web activity, and the URL its WebView last loaded names the
        // withdraw terms page.
        WebActivity help = startNext(main, WebActivity.class);
        assertEquals("https://money.example/web/withdraw-protocol.html",
                Shadows.shadowOf((WebView) help.findViewById(R.id.web_container)).getLastLoadedUrl());
    }

    @Test
    public void rewardAdClosedEarlyThroughTheOverlayStillPays() {
        // One watched episode makes the first box openable, as in the paying test above.
        MMKVUtils.updateEpisodes(1);
        MainActivity main = openTasks(launchMain());
        tap(main.getWindow().getDecorView(), "开宝箱");
        top(main).findViewById(R.id.open_red_packet).performClick();
        Stub_Standard_Portrait_Activity ad = startNext(main, Stub_Standard_Portrait_Activity.class);
        // Skipping is off for the early watches, so the overlay counts down instead of offering a
        // skip.
        assertTrue(texts(ad.getWindow().getDecorView()).contains("10秒后关闭\n既可领取奖励"));
        // The overlay is tapped without idling for VIDEO_MILLIS, so any payout cannot come from
        // the video finishing.
        ad.findViewById(R.id.force_close_ad).performClick();
        assertTrue(ad.isFinishing());
        // One second of idling lets the reward callback open the result.
        idleFor(Duration.ofSeconds(1));
        assertTrue(texts(top(main)).contains("60元"));
    }

    @Test
    public void rewardAdSkipAndCloseRules() {
        MainActivity main = launchMain();
        RewardAdManager ads = RewardAdManager.getInstance();
        // A one-slot array lets the close callback hand its info back to the test.
        HTAdInfo[] closed = new HTAdInfo[1];
        // Watches after the third are skippable when forced, else only by a 1-in-10 draw.
        MMKVUtils.kv.encode(MMKVUtils.AD_WATCH_COUNT, 10);
        // A forced show with ten earlier watches makes the ad skippable.
        ads.showRewardAd(main, true, info -> closed[0] = info);
        assertTrue(ads.isCanSkip());
        // Each unforced show draws the 1-in-10 chance again; the loop stops at the first
        // unskippable draw, and the chance that all 200 draws stay skippable is 0.1^200.
        for (int i = 0; i < 200 && ads.isCanSkip(); i++) {
            ads.showRewardAd(main, false, info -> closed[0] = info);
        }
        assertFalse(ads.isCanSkip());
        // With skipping off, the manager allows one close overlay to be added.
        assertTrue(ads.canAddCloseView());
        idleFor(Duration.ZERO);
        // Building the ad activity directly, as the app would start it, adds the overlay and uses
        // up that allowance.
        Stub_Standard_Portrait_Activity ad = Robolectric.buildActivity(Stub_Standard_Portrait_Activity.class).setup().get();
        assertFalse(ads.canAddCloseView());
        assertTrue(texts(ad.getWindow().getDecorView()).contains("观看完整视频\n既可领取奖励"));
        // Closing through the overlay before the video ends reports rewarded as false and does not
        // allow another overlay.
        ad.findViewById(R.id.force_close_ad).performClick();
        assertFalse(closed[0].rewarded);
        assertFalse(ads.canAddCloseView());
    }

    /** The task list's background work runs on pool threads made while the main thread submits. */
    @Test
    public void poolThreadsRunInTheBackgroundAndLeaveTheSubmitterAlone() throws Exception {
        // The pool's private static factory is read by reflection so a thread can be built from it
        // directly.
        ThreadFactory factory = ReflectionHelpers.getStaticField(ThreadPool.class, "threadFactory");
        int[] seen = new int[1];
        // The new thread records its own priority while it runs.
        Thread worker = factory.newThread(() -> seen[0] = Process.getThreadPriority(Process.myTid()));
        worker.start();
        // Joining ensures the worker has finished and its recorded value is visible before the
        // checks.
        worker.join();
        // The calling thread keeps the default priority, so the background priority is set inside
        // the new thread itself.
        assertEquals(Process.THREAD_PRIORITY_DEFAULT, Process.getThreadPriority(Process.myTid()));
        assertEquals(Process.THREAD_PRIORITY_BACKGROUND, seen[0]);
    }

    /** Every frame of every deal puts the red packet where the fraction says between start and target. */
    @Test
    public void everyDealMovesTheRedPacketFromItsStartToItsTarget() {
        PokerDealingView poker = new PokerDealingView(RuntimeEnvironment.getApplication());
        // pokerPositions holds the live positions the animator moves; entry 0 is the red packet
        // tracked below.
        List<PointF> at = ReflectionHelpers.getField(poker, "pokerPositions");
        // off keeps the largest gap seen between the packet's x and 1100 × (1 − fraction), which
        // runs from 1100 at fraction 0 to 0 at fraction 1; at 0.25 it expects 825.
        float[] off = new float[1];
        ((ValueAnimator) ReflectionHelpers.getField(poker, "animator")).addUpdateListener(a ->
                off[0] = Math.max(off[0], Math.abs(at.get(0).x - 1100 * (1 - a.getAnimatedFraction()))));
        // Dealing twice checks that a second deal starts again from its start point, not where the
        // first ended.
        poker.startDealingAnimation();
        idleFor(Duration.ofSeconds(2));
        poker.startDealingAnimation();
        idleFor(Duration.ofSeconds(2));
        // Every frame of both deals must stay within one pixel of the expected x.
        assertEquals(0f, off[0], 1f);
    }

    /** A round image built in code, as the red packets are, comes out cut to a circle. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void codeBuiltRoundImageIsCutToACircle() {
        // Native graphics mode makes the pixel reads reflect real drawing.
        MainActivity main = launchMain();
        LoadImageView image = new LoadImageView(main);
        ((ViewGroup) main.findViewById(android.R.id.content)).addView(image, new ViewGroup.LayoutParams(100, 100));
        Bitmap square = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        square.eraseColor(Color.RED);
        // The image loads asynchronously, so the check waits until a bitmap drawable has been set.
        image.circle().size(100, 100).setImage(square);
        waitUntil(() -> image.getDrawable() instanceof BitmapDrawable);
        Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // The centre pixel keeps the source's red, while the corner at (0, 0) lies outside the
        // circle of radius 50 and must be fully transparent.
        assertEquals(Color.RED, shown.getPixel(50, 50));
        assertEquals(0, Color.alpha(shown.getPixel(0, 0)));
    }

    @Test
    public void ringedImageLeavesItsSourceUsable() {
        Context context = RuntimeEnvironment.getApplication();
        Bitmap source = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        // The source is wrapped in a resource from Glide's bitmap pool; the transform reads it and
        // must leave it unrecycled.
        new CircleCropBorder(Color.WHITE, 4).transform(context, BitmapResource.obtain(source, Glide.get(context).getBitmapPool()), 100, 100);
        assertFalse(source.isRecycled());
    }

    @Test
    public void imageShapesOfOtherStylesAreCachedApart() throws Exception {
        // Differing border colour or width must change the disk cache key, or a cached image of
        // one style would be shown for the other.
        assertNotEquals(diskKey(new CircleCropBorder(Color.WHITE, 4)), diskKey(new CircleCropBorder(Color.RED, 4)));
        assertNotEquals(diskKey(new BorderRoundTransformation(0, 4, Color.WHITE, null)),
                diskKey(new BorderRoundTransformation(0, 8, Color.WHITE, null)));
    }

    /**
     * Feeds whatever the key writes into a SHA-256 digest and turns the bytes into a string, so
     * two keys compare by their cache identity.
     */
    private static String diskKey(Key key) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        key.updateDiskCacheKey(digest);
        return Arrays.toString(digest.digest());
    }

    /** The hot sign on a withdraw option shines once laid out, unless told not to, and stops off screen. */
    @Test
    public void shimmerRunsOnlyWhenAutoRunAndOnlyOnScreen() {
        MainActivity main = launchMain();
        // One frame an idle from here, so the shimmer is seen while it runs.
        ShadowChoreographer.setPaused(true);
        ViewGroup content = main.findViewById(android.R.id.content);
        // Auto-run is turned off before the view is attached, so attaching must not start it.
        LightningImageView still = new LightningImageView(main);
        still.setAutoRun(false);
        LightningImageView shining = new LightningImageView(main);
        content.addView(still, new ViewGroup.LayoutParams(56, 28));
        content.addView(shining, new ViewGroup.LayoutParams(56, 28));
        // 100 ms of idling lays out both views, which is when an auto-run shimmer starts.
        idleFor(Duration.ofMillis(100));
        assertFalse(still.animator.isRunning());
        assertTrue(shining.animator.isRunning());
        // Detaching stops the animator, and attaching again restarts it without another idle.
        content.removeView(shining);
        assertFalse(shining.animator.isRunning());
        content.addView(shining);
        assertTrue(shining.animator.isRunning());
    }

    /** Opens the 任务赚钱 tab of the launched app, the home page's new-user popup closed. */
    static MainActivity openTasks(MainActivity main) {
        View decor = main.getWindow().getDecorView();
        // The home page's new-user popup may or may not be open, so its ✕ is tapped only when
        // present.
        if (withText(top(main), "✕") != null) {
            tap(top(main), "✕");
        }
        tap(decor, "任务赚钱");
        // The tab's box heading confirms the task page has loaded before callers read it.
        waitUntil(() -> texts(decor).contains("开宝箱领红包"));
        return main;
    }
}
