/*
 * Parses JSON text and writes into a JSONObject without checked exceptions. Failures are logged
 * through HTLog and replaced by an empty object or array, so callers cannot tell bad input from an
 * empty document.
 */
package com.ht.money.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {
    private static final String TAG = "HT_AD_" + "JsonUtils";
    public static JSONObject toJSONObject(String jsonStr) {
        try {
            return new JSONObject(jsonStr);
        } catch (JSONException e) {
            HTLog.e(TAG,"parse json fail, str=" + jsonStr, e);
        }
        return new JSONObject();
    }

    public static JSONArray toJSONArray(String jsonStr) {
        try {
            return new JSONArray(jsonStr);
        } catch (JSONException e) {
            HTLog.e(TAG,"parse json fail, str=" + jsonStr, e);
        }
        return new JSONArray();
    }

    /**
     * If put throws, for example on a null key or a non-finite number, the error is logged and the
     * object is left as it was.
     */
    public static void put (JSONObject js, String key, Object value) {
        try {
            js.put (key, value);
        } catch (JSONException e) {
            HTLog.e(TAG,"parse json fail",e);
        }
    }
}
