/*
 * Receives the answer WeChat sends back after a login request. handleIntent reads the response
 * from the launching intent and calls back into onResp. onResp posts the code on the default
 * EventBus and closes the activity. onNewIntent does the same when a later response reaches an
 * instance that is already running.
 */
package com.prilevia.kkjsb.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ht.money.msg.WxLoginMessageEvent;
import com.ht.money.utils.HTLog;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 该类为微信登录返回启动类: the WeChat code reaches LoginDialog and NewPersonDialog as a
 * WxLoginMessageEvent.
 */
public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    private static final String TAG = "HT_AD_" + WXEntryActivity.class.getSimpleName();
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the latest response, for any code that reads it
        // later.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) { }

    @Override
    public void onResp(BaseResp resp) {
        // Every response's errCode is logged, including cancelled or denied ones that post
        // nothing.
        HTLog.d(TAG, "wxLogin onResp " + resp.errCode);
        // Only a granted login request carries a code; any response closes the activity.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(new WxLoginMessageEvent(((SendAuth.Resp) resp).code));
        }
        finish();
    }
}
