/*
 * Calls the backend interfaces through ApiClient against the test server and checks how replies
 * reach their callers. outcome enqueues a call and waits until its callback fills a one-slot array
 * with the body or the failure, so each check reads a result as if the call were synchronous. The
 * tests cover reply codes becoming successes or failures, the common fields the server logs on a
 * signed call, and token refresh once the stored expiry has passed.
 */
package com.ht.money.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.ht.money.AppTestBase;
import com.ht.money.stub.backend.BackendServer;
import com.ht.money.utils.MMKVUtils;

import org.junit.Test;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.POST;

/** The rules every backend call rests on: reply codes, common params and signature, token refresh. */
public class ApiRulesTest extends AppTestBase {

    /**
     * A path the server does not serve, used to see how an unknown endpoint fails.
     */
    interface Missing {
        @POST("/money/missing")
        Call<Res<Object>> missing();
    }

    @Test
    public void repliesReachTheCallerByTheirCode() {
        View decor = launchMain().getWindow().getDecorView();
        // A successful reply arrives as its body; the price list holds three entries.
        Res<?> prices = (Res<?>) outcome(api(MemberApi.class).list());
        assertEquals(3, ((List<?>) prices.getData()).size());
        // An empty login code makes the server's message the failure's text.
        assertEquals("缺少code", ((Throwable) outcome(api(UserApi.class).loginByWechat(""))).getMessage());
        // A cloned call is a fresh call for the same request and must fail the same way.
        assertEquals("缺少code", ((Throwable) outcome(api(UserApi.class).loginByWechat("").clone())).getMessage());
        assertEquals("Server error", ((Throwable) outcome(api(Missing.class).missing())).getMessage());
        // No expired-session dialog is shown before a lapsed login is met.
        assertFalse(texts(decor).contains("登陆已过期"));
        // 20000/20001: a lapsed login shows the expired-session dialog and still fails the call.
        assertEquals("登录已失效，请重新登录", ((Throwable) outcome(api(UserApi.class).getUser())).getMessage());
        assertTrue(texts(decor).contains("登陆已过期"));
        // Dismissing the dialog leaves nothing open after the test.
        withText(decor, "确定").performClick();
    }

    @Test
    public void everyCallCarriesTheCommonParamsSignedAsTheBackendChecks() {
        launchMain();
        // Launching sends track events; the first recorded one is inspected.
        waitUntil(() -> server.events().stream().anyMatch(e -> e.path.equals("/track/event")));
        Map<String, String> fields = server.events().stream().filter(e -> e.path.equals("/track/event"))
                .findFirst().get().fields;
        // The backend recorded it, so the signature over the call's own fields and these matched.
        assertTrue(fields.containsKey("event"));
        assertEquals("YOUR_APP_ID", fields.get("appId"));
        assertEquals("com.prilevia.kkjsb", fields.get("packageName"));
        assertTrue(fields.toString(), fields.keySet().containsAll(List.of("channel", "verCode", "verName")));
    }

    @Test
    public void tokenIsRefreshedOnceHalfItsLifetimeHasPassed() throws Exception {
        launchMain();
        logIn("wx-code");
        // After login the stored expiry is half the token's lifetime from now, within a minute's
        // tolerance.
        long expiry = MMKVUtils.kv.getLong(MMKVUtils.TOKEN_EXPIRED, 0);
        assertEquals(System.currentTimeMillis() + BackendServer.TOKEN_LIFETIME_MS / 2, expiry, 60_000);
        String token = MMKVUtils.getToken();
        // Before that expiry a call keeps the same token.
        outcome(api(UserApi.class).getUser());
        assertEquals(token, MMKVUtils.getToken());

        // An expiry one millisecond in the past makes the next call refresh the token first.
        MMKVUtils.kv.encode(MMKVUtils.TOKEN_EXPIRED, System.currentTimeMillis() - 1);
        Res<?> user = (Res<?>) outcome(api(UserApi.class).getUser());
        // The refreshed call still returns the user's data.
        assertEquals("微信用户1001", ((UserApi.User) user.getData()).nickname);
        assertNotEquals(token, MMKVUtils.getToken());
        // The new expiry again lies in the future.
        assertTrue(MMKVUtils.kv.getLong(MMKVUtils.TOKEN_EXPIRED, 0) > System.currentTimeMillis());
    }

    private static <T> T api(Class<T> type) {
        return ApiClient.getInstance().getApi(type);
    }

    /** The reply body on success, else the failure, as the caller's callback gets them. */
    private static <T> Object outcome(Call<Res<T>> call) {
        // Stays null until a callback runs, so the wait below ends on either a body or a failure.
        Object[] out = new Object[1];
        call.enqueue(new Callback<Res<T>>() {
            @Override
            public void onResponse(Call<Res<T>> c, Response<Res<T>> response) {
                out[0] = response.body();
            }

            @Override
            public void onFailure(Call<Res<T>> c, Throwable t) {
                out[0] = t;
            }
        });
        // Idles the looper until a callback has filled the slot.
        waitUntil(() -> out[0] != null);
        return out[0];
    }
}
