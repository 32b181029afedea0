/*
 * Tests the Settings screen opened from the task tab, covering its rows, the feedback page that
 * needs a login, and the switch that silences sound effects. PostingWebView is installed through
 * @Config as the WebView shadow, so the feedback page's POST URL and body can be read. tapRow
 * clicks list rows the way the list reports a tap, and soundSwitch finds the switch beside the
 * 关闭音效 label. soundPool reads SoundPlayer's pool by reflection, so ShadowSoundPool can report
 * which resources played.
 */
package com.ht.money;

import static com.ht.money.TaskTest.openTasks;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.SoundPool;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.ht.money.sound.SoundPlayer;
import com.ht.money.utils.MMKVUtils;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.stream.IntStream;

/** The Settings screen and the sound effects it turns off. */
@Config(qualifiers = "w360dp-h800dp", shadows = SettingsTest.PostingWebView.class)
public class SettingsTest extends AppTestBase {

    /** Keeps what the page was posted, which Robolectric's WebView drops. */
    @Implements(WebView.class)
    public static class PostingWebView extends ShadowWebView {
        String url;
        String data;

        @Implementation
        protected void postUrl(String url, byte[] postData) {
            this.url = url;
            this.data = new String(postData, StandardCharsets.UTF_8);
        }
    }

    @Test
    public void settingsShowVersionPoliciesContactAndTheSoundSwitch() {
        SettingActivity settings = openSettings(openTasks(launchMain()));
        View screen = settings.getWindow().getDecorView();
        ListView rows = settings.findViewById(R.id.faqs);
        assertTrue(texts(screen).toString(), texts(screen).containsAll(List.of("1.0.0", "帮助与反馈", "青少年模式", "个人信息", "联系我们", "用户协议", "隐私政策", "关闭音效")));
        tapRow(rows, "用户协议");
        // The row starts WebActivity with its address in the ACTION_VIEW extra.
        assertEquals("https://y.company.example/kkjsb/zq/user-protocol.html", shadowOf(settings).getNextStartedActivity().getStringExtra(Intent.ACTION_VIEW));
        tap(screen, "《隐私政策》");
        assertEquals("https://y.company.example/kkjsb/zq/privacy-policy.html", shadowOf(settings).getNextStartedActivity().getStringExtra(Intent.ACTION_VIEW));
        tapRow(rows, "联系我们");
        assertTrue(texts(top(settings)).contains("邮箱:contact@company.example"));
        tap(top(settings), "确定");
        soundSwitch(settings).performClick();
        // The defaults are the opposite of the expected values, so a missing key fails both
        // checks.
        assertTrue(MMKVUtils.kv.getBoolean(MMKVUtils.KEEP_SILENT, false));
        soundSwitch(settings).performClick();
        assertFalse(MMKVUtils.kv.getBoolean(MMKVUtils.KEEP_SILENT, true));
    }

    @Test
    public void helpAndFeedbackAsksForALoginThenOpensTheSignedFeedbackPage() throws Exception {
        installWeChat();
        SettingActivity settings = openSettings(openTasks(launchMain()));
        tapRow(settings.findViewById(R.id.faqs), "帮助与反馈");
        // Logged out, the row shows a login dialog instead of starting the page.
        assertNull(shadowOf(settings).getNextStartedActivity());
        settings.findViewById(R.id.checkbox).performClick();
        tap(top(settings), "微信一键登录");
        grantWeChatLogin(settings, "wx-code");
        waitUntil(MMKVUtils::isLogin);
        WebActivity web = startNext(settings, WebActivity.class);
        WebView page = web.findViewById(R.id.web_container);
        PostingWebView posted = Shadow.extract(page);
        // The page is posted after the login completes asynchronously, so the test polls until a
        // body is stored.
        waitUntil(() -> posted.data != null);
        assertEquals("https://support.qq.com/products/661839", posted.url);
        // The body is URL-encoded form data: a fixed encoded nickname, an http avatar, a non-empty
        // openid and a signature of 32 uppercase hex digits.
        assertTrue(posted.data, posted.data.matches("nickname=%E5%BE%AE%E4%BF%A1%E7%94%A8%E6%88%B71001&avatar=http%3A%2F%2F.*&openid=.+&user_signature=[0-9A-F]{32}"));
    }

    @Test
    public void soundEffectsPlayUntilTurnedOffInSettings() throws Exception {
        MainActivity main = openTasks(launchMain());
        View decor = main.getWindow().getDecorView();
        ShadowSoundPool sounds = shadowOf(soundPool());
        // Plays from earlier in the run are cleared, so the check sees only this tap.
        sounds.clearPlayed();
        tap(decor, "去解锁");
        assertTrue(sounds.wasResourcePlayed(R.raw.button));
        // Not silence: the samples after the 44-byte WAV header are not all one value.
        byte[] wav = main.getResources().openRawResource(R.raw.button).readAllBytes();
        assertTrue("silent", IntStream.range(44, wav.length).anyMatch(i -> wav[i] != wav[44]));
        tap(top(main), "知道了");
        SettingActivity settings = openSettings(main);
        soundSwitch(settings).performClick();
        // Settings is closed so the next tap goes to the task tab again.
        settings.finish();
        sounds.clearPlayed();
        tap(decor, "去解锁");
        assertFalse(sounds.wasResourcePlayed(R.raw.button));
    }

    /** Settings, opened from the task tab's header. */
    private static SettingActivity openSettings(MainActivity main) {
        main.findViewById(R.id.setting).performClick();
        return startNext(main, SettingActivity.class);
    }

    /** Taps the list row showing the text, as the list reports a row tap. */
    public static void tapRow(ListView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (withText(list.getChildAt(i), text) != null) {
                // The position is the first visible position plus the child index, as the list
                // would report it; the child index is also passed as the id.
                list.performItemClick(list.getChildAt(i), list.getFirstVisiblePosition() + i, i);
                idleFor(Duration.ZERO);
                return;
            }
        }
        // Reached only when no visible row shows the text; the message lists what the list does
        // show.
        throw new AssertionError(text + " not in " + texts(list));
    }

    /** The switch in the 关闭音效 row. */
    private static View soundSwitch(SettingActivity settings) {
        // The switch sits in the same row as the label, so it is found by id under the label's
        // parent.
        View row = (View) withText(settings.findViewById(R.id.faqs), "关闭音效").getParent();
        return row.findViewById(R.id.checked);
    }

    /** The sound pool the app's SoundPlayer plays through. */
    private static SoundPool soundPool() throws ReflectiveOperationException {
        Field pool = SoundPlayer.class.getDeclaredField("soundPool");
        // setAccessible lets the field be read whatever access it declares; the value is taken
        // from SoundPlayer's singleton.
        pool.setAccessible(true);
        return (SoundPool) pool.get(SoundPlayer.getInstance());
    }
}
