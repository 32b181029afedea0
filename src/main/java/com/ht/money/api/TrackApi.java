/*
 * Declares the tracking endpoints: an activation report, a form-encoded event report whose fields
 * come from an arbitrary map, and a config fetch that returns raw JSON. The first two reply with
 * an ActiveEvent.
 */
package com.ht.money.api;

import com.google.gson.JsonObject;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 数据追踪接口
 */
public interface TrackApi {
    class ActiveEvent {
        public Boolean reachThreshold; // 广告之家活跃转化到账
    }

    // 激活上报
    @POST("/track/active/2")
    Call<Res<ActiveEvent>> active();

    // 事件跟踪
    @FormUrlEncoded
    @POST("/track/event")
    Call<Res<ActiveEvent>> event(@FieldMap Map<String, Object> map);

    // 跟踪配置
    @POST("/track/getConfig")
    Call<Res<JsonObject>> getConfig();

}
