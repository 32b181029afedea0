/*
 * A broadcast receiver that, on any broadcast delivered to it, creates a WeChat API handle and
 * registers the app's ID with WeChat.
 */
package com.prilevia.kkjsb;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 该类为微信支付注册类
 */
public class AppRegister extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
		final IWXAPI api = WXAPIFactory.createWXAPI(context, null, false);
		// 将该app注册到微信
		api.registerApp("YOUR_WECHAT_APP_ID");
    }
}
