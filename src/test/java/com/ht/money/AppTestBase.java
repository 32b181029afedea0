package com.ht.money;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ht.money.api.ApiClient;
import com.ht.money.api.UserApi;
import com.ht.money.config.AdConfigHolder;
import com.ht.money.config.HTMonitor;
import com.ht.money.manager.UserManager;
import com.ht.money.stub.backend.TestBackend;
import com.prilevia.kkjsb.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Runs the app under Robolectric against the replacement backend (stubs/), started on this machine
 * on a free port and handed to the app through the ht.api.baseUrl setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected TestBackend server;

    @Before
    public void startBackend() throws Exception {
        startBackend(false);
    }

    /** Restarts the backend, e.g. in hideDrama mode. */
    protected void startBackend(boolean hideDrama) throws Exception {
        stopBackend();
        server = new TestBackend(0, hideDrama);
        server.start();
        System.setProperty("ht.api.baseUrl", server.baseUrl());
        ApiClient.getInstance().init();
    }

    @After
    public void stopBackend() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /**
     * What a fresh process starts with: these statics outlive one test here, and screens earlier
     * tests left open would still hear this test's events (login, pay results).
     */
    @Before
    public void freshProcess() throws ReflectiveOperationException {
        HTMonitor.rewardShowTime = 0;
        HTMonitor.rewardAdShowing = false;
        AdConfigHolder.hideDrama = false;
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** Runs the main looper, letting the backend's replies arrive, until the condition holds. */
    protected static void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 300; i++) {
            if (condition.getAsBoolean()) {
                return;
            }
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        throw new AssertionError("condition not reached");
    }

    /** Lets the main looper's clock run on. */
    protected static void idleFor(Duration duration) {
        ShadowLooper.idleMainLooper(duration.toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /**
     * Starts the app as the launcher does: EntryActivity, the privacy consent accepted, the SDKs
     * started and the splash ad left to close; returns the main screen it opens.
     */
    protected MainActivity launchMain() {
        ActivityController<EntryActivity> entry = Robolectric.buildActivity(EntryActivity.class).setup();
        idleFor(Duration.ZERO);
        View agree = entry.get().findViewById(R.id.default_btn);
        if (agree != null && agree.isShown()) {
            agree.performClick();
        }
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = Shadows.shadowOf(entry.get()).getNextStartedActivity()) != null);
        return start(MainActivity.class, next[0]);
    }

    /** Starts the activity an intent names, as Android would, and returns it resumed. */
    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idleFor(Duration.ZERO);
        return activity;
    }

    /** The activity that the given one started last, started and resumed. */
    protected static <T extends Activity> T startNext(Activity from, Class<T> type) {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        return start(type, intent);
    }

    /** Every text shown below the view, in order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The first shown view with exactly this text, for tapping it. */
    protected static View withText(View root, String text) {
        if (root.isShown() && root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the shown text, through the nearest view that handles the tap. */
    protected static void tap(View root, String text) {
        View view = withText(root, text);
        assertNotNull(text + " not in " + texts(root), view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idleFor(Duration.ZERO);
    }

    /** The view shown on top of the activity's window: its last popup, else its content. */
    protected static View top(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        return decor.getChildAt(decor.getChildCount() - 1);
    }

    /** Logs in the way the app does once WeChat has returned its code. */
    protected static void logIn(String code) throws Exception {
        UserApi.LoginInfo info = ApiClient.getInstance().getApi(UserApi.class).loginByWechat(code).execute().body().getData();
        UserManager.getInstance().login(info, true);
    }

    /**
     * Makes the WeChat OpenSDK find WeChat installed: the package com.tencent.mm with the signature
     * the SDK checks and the pay entry it reads from the package's meta-data.
     */
    protected static void installWeChat() throws ReflectiveOperationException {
        java.lang.reflect.Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm")
                .getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new Signature[]{new Signature((String) signature.get(null))};
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = wechat.packageName;
        wechat.applicationInfo.metaData = new Bundle();
        wechat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME",
                "com.tencent.mm.plugin.base.stub.WXPayEntryActivity");
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
    }

    /**
     * Waits for the app's next request to WeChat (the SDK starts a WeChat activity with it) and reads
     * it into req; activities started before it are passed over.
     */
    protected static <T extends BaseReq> T sentToWeChat(T req) {
        waitUntil(() -> {
            Intent intent;
            while ((intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null && "com.tencent.mm".equals(intent.getComponent().getPackageName())) {
                    req.fromBundle(intent.getExtras());
                    return true;
                }
            }
            return false;
        });
        return req;
    }

    /**
     * What WeChat does with its answer: it starts the app's wxapi activity with the response; once
     * that has finished, the app's screen under it comes back to the front.
     */
    protected static void answerFromWeChat(Activity under, Class<? extends Activity> entry, BaseResp resp) {
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        String content = "weixin://sendresp";
        int sdk = com.tencent.mm.opensdk.constants.Build.SDK_INT;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), entry).putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_sdkVersion", sdk)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, sdk, "com.tencent.mm"));
        ReflectionHelpers.callInstanceMethod(Activity.class, under, "performPause");
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(entry, intent).create();
        if (!controller.get().isFinishing()) {
            throw new AssertionError(entry.getSimpleName() + " stayed open");
        }
        // Finished in onCreate, it goes straight to onDestroy, as on Android.
        controller.destroy();
        ReflectionHelpers.callInstanceMethod(Activity.class, under, "performResume",
                ReflectionHelpers.ClassParameter.from(boolean.class, false),
                ReflectionHelpers.ClassParameter.from(String.class, "back from WeChat"));
        idleFor(Duration.ZERO);
    }

    /** WeChat grants the login request sent from the screen under it: its code reaches WXEntryActivity. */
    protected static SendAuth.Req grantWeChatLogin(Activity under, String code) {
        SendAuth.Req req = sentToWeChat(new SendAuth.Req());
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.state = req.state;
        answerFromWeChat(under, WXEntryActivity.class, resp);
        return req;
    }
}
