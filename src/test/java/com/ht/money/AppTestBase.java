package com.ht.money;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ht.money.api.ApiClient;
import com.ht.money.stub.backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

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
    protected BackendServer server;

    @Before
    public void startBackend() throws Exception {
        startBackend(false);
    }

    /** Restarts the backend, e.g. in hideDrama mode. */
    protected void startBackend(boolean hideDrama) throws Exception {
        stopBackend();
        server = new BackendServer(0, hideDrama);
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
}
