/*
 * Tests the membership price screen and buying a plan with WeChat Pay against the stub backend, on
 * a fixed 360x800dp screen so layout checks have a known height. openPrices reaches
 * MemberPriceActivity from the 我的 tab, and logInToPay logs in from the dialog that 立即开通 shows
 * while logged out. In the pay test, the request sent to WeChat is captured, the backend marks the
 * order paid, and a PayResp goes back through WXPayEntryActivity. PayStates, registered on
 * EventBus's default bus, then records each pay state the app posts.
 */
package com.ht.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.ht.money.msg.PayMessageEvent;
import com.prilevia.kkjsb.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Membership prices and buying a membership with WeChat Pay. */
@Config(qualifiers = "w360dp-h800dp")
public class MembershipTest extends AppTestBase {

    @Test
    public void pricesListAndAPlanIsChosen() throws Exception {
        MainActivity main = launchMain();
        // With the backend stopped, the price load fails and shows the toast; that screen is
        // finished before the backend is restarted for a second open.
        server.stop();
        MemberPriceActivity failed = openPrices(main);
        waitUntil(() -> "获取配置失败".equals(ShadowToast.getTextOfLatestToast()));
        failed.finish();

        startBackend(false);
        MemberPriceActivity prices = openPrices(main);
        View screen = prices.getWindow().getDecorView();
        waitUntil(() -> texts(screen).contains("月卡会员"));
        assertTrue(texts(screen).containsAll(List.of("月卡会员", "19.9", "原价 30元", "季卡会员", "49.9", "年卡会员", "168")));
        Rect open = new Rect();
        // A true visible rect whose bottom lies within the screen height means the button shows
        // without scrolling on the 800dp screen.
        assertTrue("立即开通 on screen", withText(screen, "立即开通").getGlobalVisibleRect(open) && open.bottom <= screen.getHeight());
        // The first plan is selected when the list loads; tapping 季卡会员 moves the selected price to
        // 49.9.
        assertEquals("19.9", ((TextView) prices.findViewById(R.id.tv_selected_price)).getText().toString());
        tap(screen, "季卡会员");
        assertEquals("49.9", ((TextView) prices.findViewById(R.id.tv_selected_price)).getText().toString());
    }

    @Test
    public void withNoPlanListedPayingOrdersNothing() throws Exception {
        // The backend lists no plans, and the app reports that as a failed config load.
        server.listNoPrices();
        MainActivity main = launchMain();
        logIn("wx-code");
        MemberPriceActivity prices = openPrices(main);
        waitUntil(() -> "获取配置失败".equals(ShadowToast.getTextOfLatestToast()));
        // Resetting the toasts means the toast checked next must come from tapping 立即开通, not from
        // the earlier load.
        ShadowToast.reset();
        tap(prices.getWindow().getDecorView(), "立即开通");
        assertEquals("获取配置失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void buyAMembershipWithWeChatPay() throws Exception {
        installWeChat();
        MainActivity main = launchMain();
        MemberPriceActivity prices = openPrices(main);
        View screen = prices.getWindow().getDecorView();
        waitUntil(() -> texts(screen).contains("月卡会员"));
        logInToPay(prices);
        // The captured PayReq carries the packageValue the WeChat Pay API uses for app payments.
        PayReq req = sentToWeChat(new PayReq());
        assertEquals("Sign=WXPay", req.packageValue);
        // The backend marks the order paid before WeChat's reply is delivered.
        server.markPaid(1);
        PayResp resp = new PayResp();
        // The reply carries the request's prepayId, tying it to the order just placed.
        resp.prepayId = req.prepayId;
        PayStates states = new PayStates();
        // Registering before the reply is delivered is what lets the posted SUCCESS be recorded.
        EventBus.getDefault().register(states);
        answerFromWeChat(prices, WXPayEntryActivity.class, resp);
        assertEquals(List.of("SUCCESS"), states.seen);
        waitUntil(() -> texts(screen).contains("会员开通成功"));
        tap(screen, "知道了");
        assertTrue(texts(screen).toString(), prices.isFinishing());
        // Back on 我的: tapping its tab again reloads it.
        tap(main.findViewById(R.id.main_bottom_layout), "我的");
        waitUntil(() -> texts(main.getWindow().getDecorView()).contains("会员生效中"));
    }

    @Test
    public void unpaidOrderAsksWhetherPaidThenOffersSupportAndAgreementsOpen() throws Exception {
        installWeChat();
        MainActivity main = launchMain();
        MemberPriceActivity prices = openPrices(main);
        View screen = prices.getWindow().getDecorView();
        waitUntil(() -> texts(screen).contains("月卡会员"));
        logInToPay(prices);
        sentToWeChat(new PayReq());
        // WeChat does not come back; after 3 s the app asks.
        waitUntil(() -> texts(screen).contains("是否支付成功"));
        // Tapping 支付成功 leads on to the 联系客服 offer, whose link opens the support page.
        tap(screen, "支付成功");
        waitUntil(() -> texts(screen).contains("联系客服"));
        tap(screen, "联系客服");
        assertEquals("https://support.qq.com/products/YOUR_PRODUCT_ID", nextWebPage(prices));

        TextView agreements = prices.findViewById(R.id.tv_service_protocol);
        // The spans come in text order: the membership agreement first, then the privacy page.
        ClickableSpan[] links = ((Spanned) agreements.getText()).getSpans(0, agreements.length(), ClickableSpan.class);
        links[0].onClick(agreements);
        assertEquals("https://y.app-host.example/web/kkjsb/zq/member-protocol.html", nextWebPage(prices));
        links[1].onClick(agreements);
        assertEquals("https://y.app-host.example/web/kkjsb/zq/member-privacy.html", nextWebPage(prices));
    }

    /** Records the pay states the app posts, in order. */
    public static class PayStates {
        final List<String> seen = new ArrayList<>();

        @Subscribe
        public void onPay(PayMessageEvent event) {
            // The states are appended in posting order, so the list compares directly with the
            // expected sequence.
            seen.add(event.orderState);
        }
    }

    /** Opens the prices from the 我的 tab's 开通会员 entry, logged out. */
    private static MemberPriceActivity openPrices(MainActivity main) {
        View decor = main.getWindow().getDecorView();
        // If the entry is not in view, a popup is closed with ✕ and the 我的 tab opened first.
        if (withText(decor, "开通会员 享专属特权") == null) {
            tap(decor, "✕");
            tap(decor, "我的");
        }
        tap(decor, "开通会员 享专属特权");
        return startNext(main, MemberPriceActivity.class);
    }

    /** Taps 立即开通 while logged out and logs in with WeChat from the dialog it shows. */
    private static void logInToPay(MemberPriceActivity prices) {
        View screen = prices.getWindow().getDecorView();
        tap(screen, "立即开通");
        screen.findViewById(R.id.checkbox).performClick();
        tap(screen, "微信一键登录");
        // Answers the login as WeChat would, with the given code.
        grantWeChatLogin(prices, "wx-code");
    }

    /** The address of the web page the screen opened last. */
    private static String nextWebPage(MemberPriceActivity prices) {
        // getNextStartedActivity takes each started intent off the queue, so successive calls
        // return the pages in the order they were opened.
        Intent intent = Shadows.shadowOf(prices).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra(Intent.ACTION_VIEW);
    }
}
