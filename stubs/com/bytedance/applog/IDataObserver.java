// Stand-in for the ByteDance AppLog data observer.
package com.bytedance.applog;

import org.json.JSONObject;

/**
 * No stub here calls these methods, since the AppLog stub's addDataObserver drops the observer;
 * the real SDK calls them once ids and remote configs load.
 */
public interface IDataObserver {
    void onIdLoaded(String did, String iid, String ssid);

    void onRemoteConfigGet(boolean changed, JSONObject config);

    void onAbVidsChange(String vids, String extVids);

    void onRemoteIdGet(boolean changed, String oldDid, String newDid, String oldIid, String newIid, String oldSsid, String newSsid);

    void onRemoteAbConfigGet(boolean changed, JSONObject abConfig);
}
