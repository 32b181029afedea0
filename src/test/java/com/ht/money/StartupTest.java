package com.ht.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.webkit.WebView;

import com.ht.money.config.AdConfigHolder;
import com.ht.money.config.HTMonitor;
import com.ht.money.utils.MMKVUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** The first start (consent, SDK start, splash ad) and the splash after a long absence. */
public class StartupTest extends AppTestBase {

    @Test
    public void consentStartsTheSdksThenTheSplashAdLeadsToTheMainScreen() {
        ActivityController<EntryActivity> entry = Robolectric.buildActivity(EntryActivity.class).setup();
        View root = entry.get().getWindow().getDecorView();
        idleFor(Duration.ZERO);
        assertTrue(texts(root).contains("用户协议与隐私政策"));
        withText(root, "同意并继续").performClick();
        waitUntil(() -> withText(root, "跳过") != null);
        assertTrue(MMKVUtils.isAgreePrivacy());
        assertNull(shadowOf(entry.get()).getNextStartedActivity());
        withText(root, "跳过").performClick();
        MainActivity main = startNext(entry.get(), MainActivity.class);
        assertTrue(entry.get().isFinishing());
        waitUntil(() -> texts(main.getWindow().getDecorView()).contains("逆风翻盘"));
    }

    /** The splash ad is loaded for the screen's ad unit, and its show is reported for that unit. */
    @Test
    public void theSplashAdIsLoadedAndReportedForItsAdUnit() {
        EntryActivity entry = Robolectric.buildActivity(EntryActivity.class).setup().get();
        View root = entry.getWindow().getDecorView();
        idleFor(Duration.ZERO);
        withText(root, "同意并继续").performClick();
        waitUntil(() -> withText(root, "跳过") != null);
        assertEquals(entry.adUnitId, entry.splashAd.getMediationManager().getShowEcpm().getSlotId());
        waitUntil(() -> server.events().stream().anyMatch(e -> "SPLASH_show".equals(e.fields.get("event"))
                && entry.adUnitId.equals(e.fields.get("placementId"))));
    }

    /** Left by back and opened again in the same process, the splash shows its ad and leads on. */
    @Test
    public void theSplashOpenedAgainInTheSameProcessLeadsToTheMainScreen() {
        launchMain();
        EntryActivity again = Robolectric.buildActivity(EntryActivity.class).setup().get();
        View root = again.getWindow().getDecorView();
        waitUntil(() -> withText(root, "跳过") != null);
        withText(root, "跳过").performClick();
        startNext(again, MainActivity.class);
    }

    @Test
    public void declineLeavesAndThePolicyLinksOpenTheirPages() {
        EntryActivity entry = Robolectric.buildActivity(EntryActivity.class).setup().get();
        View root = entry.getWindow().getDecorView();
        idleFor(Duration.ZERO);
        withText(root, "《隐私政策》").performClick();
        WebActivity web = startNext(entry, WebActivity.class);
        WebView page = web.findViewById(R.id.web_container);
        assertEquals("https://app.example/privacy-policy.html", shadowOf(page).getLastLoadedUrl());
        withText(root, "《用户协议》").performClick();
        assertEquals("https://app.example/user-protocol.html",
                shadowOf(entry).getNextStartedActivity().getStringExtra(Intent.ACTION_VIEW));
        // 不同意 only asks again; 查看协议 goes back, and 退出应用 leaves with nothing started.
        withText(root, "不同意").performClick();
        assertTrue(texts(root).contains("不同意协议将无法使用本应用。"));
        withText(root, "查看协议").performClick();
        withText(root, "不同意").performClick();
        withText(root, "退出应用").performClick();
        assertTrue(entry.isFinishing());
        assertFalse(MMKVUtils.isAgreePrivacy());
        assertTrue(server.events().isEmpty());
    }

    @Test
    public void aFailedContentSdkStartOffersARetry() {
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        // The phone is offline while the content SDK starts.
        shadowOf(network).setActiveNetworkInfo(null);
        EntryActivity entry = Robolectric.buildActivity(EntryActivity.class).setup().get();
        View root = entry.getWindow().getDecorView();
        idleFor(Duration.ZERO);
        withText(root, "同意并继续").performClick();
        waitUntil(() -> texts(root).contains("内容加载失败，请重试。"));
        shadowOf(network).setActiveNetworkInfo(online);
        withText(root, "重试").performClick();
        waitUntil(() -> withText(root, "跳过") != null);
        withText(root, "跳过").performClick();
        startNext(entry, MainActivity.class);
    }

    /**
     * The splash after a time away: back after exactly 60 s, no splash; after more than 60 s, the splash ad.
     * HTApplication reads the host's clock, which the looper's idling moves on.
     */
    @Test
    @Config(instrumentedPackages = {"com.ht.money.HTApplication", "com.ht.money.MainActivity"})
    public void theSplashAdShowsAgainAfterMoreThanSixtySecondsAway() {
        // A new process has no activity started; statics outlive earlier tests' applications here.
        HTMonitor.activityCount.set(0);
        ActivityController<EntryActivity> entry = Robolectric.buildActivity(EntryActivity.class).setup();
        idleFor(Duration.ZERO);
        View root = entry.get().getWindow().getDecorView();
        withText(root, "同意并继续").performClick();
        waitUntil(() -> withText(root, "跳过") != null);
        withText(root, "跳过").performClick();
        Intent next = shadowOf(entry.get()).getNextStartedActivity();
        entry.pause().stop().destroy();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();

        main.pause().stop();
        idleFor(Duration.ofSeconds(60));
        main.restart().resume();
        assertNull(shadowOf(main.get()).getNextStartedActivity());

        main.pause().stop();
        idleFor(Duration.ofMillis(60001));
        main.restart().resume();
        SplashActivity splash = startNext(main.get(), SplashActivity.class);
        View splashRoot = splash.getWindow().getDecorView();
        waitUntil(() -> withText(splashRoot, "跳过") != null);
        withText(splashRoot, "跳过").performClick();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    /** The rule the start rests on: /track/getConfig sets the extra config the ad managers read. */
    @Test
    public void remoteConfigAppliesTheExtraConfig() {
        AdConfigHolder.extraConfig = new AdConfigHolder.ExtraConfig();
        AdConfigHolder.updateRemoteConfigAsync(result -> { });
        waitUntil(() -> AdConfigHolder.extraConfig.adAfterRewardInterval == 3);
    }
}
