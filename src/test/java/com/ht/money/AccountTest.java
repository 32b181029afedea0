/*
 * Drives the account flows end to end under Robolectric on a 360×800 dp screen. Each test launches
 * the app and grants a WeChat login through AppTestBase's helpers. It then checks the stored login
 * state and the texts on screen. Being logged in is judged both by MMKVUtils.isLogin and by
 * djxSign, the drama SDK's sign read by reflection.
 */
package com.ht.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.bytedance.sdk.djx.core.DramaService;
import com.ht.money.utils.MMKVUtils;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** WeChat login, staying logged in, logging out, the 我的 tab and the account screens. */
@Config(qualifiers = "w360dp-h800dp")
public class AccountTest extends AppTestBase {

    @Test
    public void logInWithWeChatFromTheNewUserDialog() throws Exception {
        MainActivity main = launchMain();
        View decor = main.getWindow().getDecorView();
        // waitUntil runs the main looper in steps until the dialog's button is shown, and fails
        // after 300 tries.
        waitUntil(() -> withText(decor, "微信登录领取") != null);
        // The agreement box is unticked: the confirm dialog asks, and its accept starts the login.
        tap(decor, "微信登录领取");
        decor.findViewById(R.id.tv_accept).performClick();
        // WeChat is not installed yet, so the login stops at the SDK's check and leaves only this
        // toast.
        idleFor(Duration.ZERO);
        assertEquals("您还未安装微信客户端！", ShadowToast.getTextOfLatestToast());

        installWeChat();
        tap(decor, "微信登录领取");
        // The request sent to WeChat must ask for the snsapi_userinfo scope. A non-null drama SDK
        // sign marks the whole login as finished.
        assertEquals("snsapi_userinfo", grantWeChatLogin(main, "wx-code-1").scope);
        waitUntil(() -> djxSign() != null);
        assertTrue(MMKVUtils.isLogin());
        assertEquals("微信用户1001", MMKVUtils.getUserInfo().nickname);
        assertNull(withText(decor, "微信登录领取"));
    }

    @Test
    public void expiredSessionShowsItsDialogAndLogsOut() throws Exception {
        MainActivity main = loggedIn();
        View decor = main.getWindow().getDecorView();
        // The backend restarts and forgets every session.
        startBackend(false);
        tap(decor, "我的");
        waitUntil(() -> texts(decor).contains("登陆已过期"));
        // Only 确定 closes it, not a tap beside it.
        top(main).performClick();
        idleFor(Duration.ZERO);
        tap(decor, "确定");
        waitUntil(() -> !MMKVUtils.isLogin());
        assertNull(djxSign());
        // Once logged out, the 我的 tab shows its membership prompt again.
        assertTrue(texts(decor).contains("开通会员 享专属特权"));
    }

    @Test
    public void logOutInSettings() throws Exception {
        MainActivity main = loggedIn();
        View decor = main.getWindow().getDecorView();
        tap(decor, "我的");
        tap(decor, "设置");
        // startNext fails unless the activity that main started last is SettingActivity.
        SettingActivity settings = startNext(main, SettingActivity.class);
        View screen = settings.getWindow().getDecorView();
        tap(screen, "退出登录");
        tap(screen, "确认");
        waitUntil(() -> !MMKVUtils.isLogin());
        assertNull(djxSign());
        assertFalse(settings.findViewById(R.id.exit).isShown());
    }

    @Test
    public void myTabLeadsToProfileAndAccountInfoWhoseCancelLogsOut() throws Exception {
        installWeChat();
        MainActivity main = launchMain();
        View decor = main.getWindow().getDecorView();
        tap(decor, "✕");
        tap(decor, "我的");
        assertTrue(texts(decor).containsAll(List.of("开通会员 享专属特权", "账号", "提现", "问题反馈", "设置")));
        // Logged out, 提现 asks for a login first and then opens the profile.
        tap(decor, "提现");
        // This time the agreement box is ticked before the login button is pressed.
        decor.findViewById(R.id.checkbox).performClick();
        tap(decor, "微信一键登录");
        grantWeChatLogin(main, "wx-code-2");
        waitUntil(MMKVUtils::isLogin);
        ProfileActivity profile = startNext(main, ProfileActivity.class);
        View profileScreen = profile.getWindow().getDecorView();
        waitUntil(() -> texts(profileScreen).contains("微信用户1001"));
        // The profile must show the user id and a zero balance; the message lists every shown text
        // in case the check fails.
        assertTrue(texts(profileScreen).toString(), texts(profileScreen).containsAll(List.of("1001", "0.00元")));

        tap(profileScreen, "编辑资料");
        EditProfileActivity account = startNext(profile, EditProfileActivity.class);
        View accountScreen = account.getWindow().getDecorView();
        waitUntil(() -> texts(accountScreen).contains("微信用户1001"));
        tap(accountScreen, "注销账户");
        assertTrue(texts(accountScreen).contains("是否注销账户"));
        tap(accountScreen, "确认");
        // The account screen finishes as soon as the cancellation is confirmed, while the login
        // state clears only later, hence the wait.
        assertTrue(account.isFinishing());
        waitUntil(() -> !MMKVUtils.isLogin());
    }

    /** The main screen after a first start and a WeChat login from its new-user dialog. */
    private MainActivity loggedIn() throws Exception {
        installWeChat();
        MainActivity main = launchMain();
        View decor = main.getWindow().getDecorView();
        waitUntil(() -> withText(decor, "微信登录领取") != null);
        // Ticking the agreement box first avoids the confirm dialog that an unticked box brings
        // up.
        decor.findViewById(R.id.checkbox).performClick();
        tap(decor, "微信登录领取");
        grantWeChatLogin(main, "wx-code");
        waitUntil(() -> djxSign() != null);
        return main;
    }

    /** The sign the drama SDK is logged in with, null when logged out. */
    private static String djxSign() {
        try {
            // sign is a private field of DramaService, read by reflection; if the field cannot be
            // found, the test fails with an AssertionError.
            java.lang.reflect.Field sign = DramaService.class.getDeclaredField("sign");
            sign.setAccessible(true);
            return (String) sign.get(DramaService.get());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
