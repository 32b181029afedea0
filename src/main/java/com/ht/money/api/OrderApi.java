/*
 * Declares the order endpoints and the string constants they exchange. create takes a member price
 * id and a PayPlatform value and returns prepay data; checkAndUpdateState returns the order with
 * its state string.
 */
package com.ht.money.api;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 订单接口api
 */
public interface OrderApi {
    /**
     * State values are plain strings, so comparisons against a returned orderState must match this
     * text exactly.
     */
    interface State {
        String WAIT = "WAIT";
        String SUCCESS = "SUCCESS";
        String CLOSED = "CLOSED";
        String REFUND = "REFUND"; // 退款时
    }

    interface PayPlatform {
        String WECHAT = "WECHAT";
        String ALIPAY = "ALIPAY";
    }

    class OrderPrepay {
        public Long orderId;
        public String prepayId;
        public String timestamp;
        public String nonceStr;
        public String signature;
    }

    class Order {
        public Long id;
        public String orderState;
    }

    // 创建订单
    @FormUrlEncoded
    @POST("/money/order/create")
    Call<Res<OrderPrepay>> create(@Field("memberPriceId") Long memberPriceId, @Field("payPlatform") String payPlatform);

    // 查询订单
    @FormUrlEncoded
    @POST("/money/order/checkAndUpdateState")
    Call<Res<Order>> checkAndUpdateState(@Field("id") Long id);
}
