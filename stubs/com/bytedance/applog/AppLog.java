// Stand-in for the ByteDance AppLog (attribution / event) SDK: events are recorded in memory only.
package com.bytedance.applog;

import android.app.Activity;
import android.content.Context;

import com.bytedance.applog.alink.IALinkListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Nothing is sent. onEventV3 appends the event name to getEvents(). Listeners and observers are
 * accepted, but no attribution, id or OAID data ever arrives for them.
 */
public final class AppLog {
    private static final List<String> EVENTS = Collections.synchronizedList(new ArrayList<>());

    private AppLog() {
    }

    public static void init(Context context, InitConfig config, Activity activity) {
    }

    public static void onEventV3(String event) {
        EVENTS.add(event);
    }

    /** Event names recorded so far, oldest first. */
    public static List<String> getEvents() {
        return new ArrayList<>(EVENTS);
    }

    public static void setEncryptAndCompress(boolean enable) {
    }

    public static void setALinkListener(IALinkListener listener) {
    }

    public static void addDataObserver(IDataObserver observer) {
    }

    public static void setHeaderInfo(String key, Object value) {
    }

    public static void setOaidObserver(IOaidObserver observer) {
    }
}
