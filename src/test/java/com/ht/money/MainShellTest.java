/*
 * Drives the main screen under Robolectric with AppTestBase's helpers and the local stub backend.
 * The tests check which bottom tabs each mode shows, switching and re-tapping tabs, the double
 * back press that exits, and the web page screen. They also check that stats reach the backend and
 * AppLog, and how the app answers WeChat's register broadcast. Each test starts MainActivity with
 * launchMain, polls with waitUntil for anything loaded asynchronously, and reads the screen as a
 * list of visible texts. The private helpers wrap the backend's recorded request paths, a tap in
 * the bottom bar, and a back key followed by a looper idle.
 */
package com.ht.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.bytedance.applog.AppLog;
import com.ht.money.stub.backend.BackendServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.LongSupplier;

/** The bottom tabs, the vlog feed, the web page, stats, WeChat's register broadcast. */
public class MainShellTest extends AppTestBase {

    @Test
    public void dramaModeTabsSwitchPages() {
        MainActivity main = launchMain();
        View root = main.getWindow().getDecorView();
        // The drama feed loads asynchronously, so its first title appearing is the sign that the
        // first tab is filled.
        waitUntil(() -> texts(root).contains("逆风翻盘"));
        assertEquals(Arrays.asList("短剧", "推荐", "观看记录", "任务赚钱", "我的"), texts(main.findViewById(R.id.main_bottom_layout)));
        tab(main, "任务赚钱");
        assertTrue(texts(root).contains("开宝箱领红包"));
        assertFalse(texts(root).contains("逆风翻盘"));
        // The first tap returns to the drama tab and the second re-taps it while it is selected;
        // the feed must still show after both.
        tab(main, "短剧");
        tab(main, "短剧");
        waitUntil(() -> texts(root).contains("逆风翻盘"));
    }

    @Test
    public void hideDramaModeShowsTheVlogFeedAndTheSelectedTabReloadsIt() throws Exception {
        // Restarting the backend with true hides drama mode, which cuts the bar down to the three
        // tabs asserted below.
        startBackend(true);
        MainActivity main = launchMain();
        View root = main.getWindow().getDecorView();
        waitUntil(() -> texts(root).contains("逆风翻盘"));
        assertEquals(Arrays.asList("小视频", "任务赚钱", "我的"), texts(main.findViewById(R.id.main_bottom_layout)));
        TextView unselected = (TextView) withText(main.findViewById(R.id.main_bottom_layout), "我的");
        // Unselected tabs are drawn in lightgray, so the text color tells which tab is current.
        assertEquals(main.getColor(R.color.lightgray), unselected.getCurrentTextColor());
        assertTrue(texts(root).contains("被裁员的程序员用一台旧电脑，从夜市摊位做到了行业第一。"));
        // 下一个 moves the feed on, so 布衣宰相 replaces the first item; re-tapping the selected 小视频 tab
        // then reloads the feed back to 逆风翻盘.
        withText(root, "下一个").performClick();
        assertTrue(texts(root).contains("布衣宰相"));
        tab(main, "小视频");
        assertTrue(texts(root).contains("逆风翻盘"));
        assertFalse(texts(root).contains("布衣宰相"));
    }

    /** MainActivity reads the host's clock, which the looper's idling moves on (as in StartupTest). */
    @Test
    @Config(instrumentedPackages = {"com.ht.money.HTApplication", "com.ht.money.MainActivity"})
    public void twoBackPressesWithinTwoSecondsLeave() {
        MainActivity main = launchMain();
        // The count is taken before the first press, so toasts + 2 counts only this test's two
        // hints, one per press.
        int toasts = ShadowToast.shownToastCount();
        back(main);
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        // Too slow: the second press only shows the hint again.
        idleFor(Duration.ofMillis(2001));
        back(main);
        assertEquals(toasts + 2, ShadowToast.shownToastCount());
        assertFalse(main.isFinishing());

        // The app ends its process; a security manager stops System.exit here, so the test JVM lives
        // (JDK 17; a later JDK needs -Djava.security.manager=allow).
        int[] exit = {-1};
        System.setSecurityManager(new SecurityManager() {
            // Every permission is allowed, so installing the manager does not block the test's
            // other work; only exiting is stopped.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                // The status is kept before throwing, so the assertion below can check exit code 0
                // even though the exit call never completes.
                exit[0] = status;
                throw new SecurityException("System.exit(" + status + ")");
            }
        });
        try {
            back(main);
        } catch (SecurityException expected) {
        } finally {
            // Removing the manager in finally leaves later tests without it, whether or not the
            // exception came.
            System.setSecurityManager(null);
        }
        assertEquals(0, exit[0]);
        assertTrue(main.isFinishing());
    }

    @Test
    public void webPageLoadsItsUrlAndLeavesWeChatLinksToWeChat() {
        String url = server.baseUrl() + "help.html";
        // The URL goes in the extra keyed by the ACTION_VIEW string, which is where WebActivity
        // reads its address.
        WebActivity web = start(WebActivity.class, new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra(Intent.ACTION_VIEW, url));
        WebView page = web.findViewById(R.id.web_container);
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
        // What the WebView reports when the page has loaded, and when a link on it is tapped.
        shadowOf(page).getWebViewClient().onPageFinished(page, url);
        assertEquals(page.getTitle(), ((android.widget.TextView) web.findViewById(R.id.title)).getText().toString());
        // With checkActivities(true), starting an intent that no installed activity resolves
        // throws, so the weixin link finds no WeChat and the app shows its not-installed toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "weixin://dl/business"));
        assertEquals("您未安装微信！", ShadowToast.getTextOfLatestToast());
        web.findViewById(R.id.img_close).performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void adEventsActivationAndLoginReachTheStats() throws Exception {
        // Counting AppLog's events up front lets the checks below look only at events this test
        // added.
        int appLogEvents = AppLog.getEvents().size();
        MainActivity main = launchMain();
        View root = main.getWindow().getDecorView();
        // The activation request reaching the backend marks that startup reporting, splash ad
        // events included, has been sent.
        waitUntil(() -> paths().contains("/track/active/2"));
        List<String> ads = new ArrayList<>();
        for (BackendServer.Event e : server.events()) {
            if (e.path.equals("/track/event")) {
                // Each ad event is reduced to "event:action", so containsAll checks both splash
                // events in any order.
                ads.add(e.fields.get("event") + ":" + e.fields.get("action"));
            }
        }
        assertTrue(ads.containsAll(Arrays.asList("SPLASH_show:show", "SPLASH_show_end:show_end")));

        // Logging in reports the registration to AppLog.
        waitUntil(() -> withText(root, "微信登录领取") != null);
        // The checkbox is ticked and WeChat made to look installed before the login button is
        // tapped.
        root.findViewById(R.id.checkbox).performClick();
        installWeChat();
        tap(root, "微信登录领取");
        grantWeChatLogin(main, "wx-code-stats");
        waitUntil(() -> AppLog.getEvents().size() > appLogEvents);
        assertEquals("grown_attribution_event_register", AppLog.getEvents().get(appLogEvents));

        // The activation goes once: a second start of the main screen sends none.
        // It re-attaches the drama-SDK login once, reporting the registration once more.
        start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // Counts only register events added since the test began: one from the login, and one more
        // from the second start re-attaching the login.
        LongSupplier registers = () -> AppLog.getEvents().subList(appLogEvents, AppLog.getEvents().size()).stream()
                .filter("grown_attribution_event_register"::equals).count();
        waitUntil(() -> registers.getAsLong() == 2);
        // Waiting real and looper time gives any late duplicate a chance to arrive before the
        // counts are checked as still 2 and 1.
        Thread.sleep(500);
        idleFor(Duration.ofSeconds(1));
        assertEquals(2, registers.getAsLong());
        assertEquals(1, paths().stream().filter("/track/active/2"::equals).count());
    }

    @Test
    public void weChatsRegisterBroadcastRegistersTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        // Starting from an empty list proves that any register intent found below was sent in
        // answer to this broadcast.
        assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());
        app.sendBroadcast(new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
        idleFor(Duration.ZERO);
        Intent sent = null;
        // The loop keeps the last matching intent; if none matches, sent stays null and the check
        // below fails.
        for (Intent i : shadowOf(app).getBroadcastIntents()) {
            if ("com.tencent.mm.plugin.openapi.Intent.ACTION_HANDLE_APP_REGISTER".equals(i.getAction())) {
                sent = i;
            }
        }
        assertEquals(app.getPackageName(), sent.getStringExtra("_mmessage_appPackage"));
        assertEquals("weixin://registerapp?appid=YOUR_WECHAT_APP_ID", sent.getStringExtra("_mmessage_content"));
    }

    /**
     * The backend's request paths, in the order it recorded them.
     */
    private List<String> paths() {
        List<String> paths = new ArrayList<>();
        server.events().forEach(e -> paths.add(e.path));
        return paths;
    }

    private static void tab(MainActivity main, String name) {
        tap(main.findViewById(R.id.main_bottom_layout), name);
    }

    private static void back(MainActivity main) {
        // Only the key-down event is sent; idling afterwards lets the posted toast or finish run
        // before the caller checks.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idleFor(Duration.ZERO);
    }
}
