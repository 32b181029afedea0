/*
 * Receives WeChat's payment callback and turns it into a PayMessageEvent on the default EventBus.
 * onCreate hands the launch intent to the WeChat API, which reports results through onResp. onResp
 * maps the error code to an order state, posts it and finishes the activity.
 */
package com.prilevia.kkjsb.wxapi;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ht.money.MainActivity;
import com.ht.money.msg.PayMessageEvent;
import com.ht.money.utils.HTLog;
import com.ht.money.utils.ToastUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 该类为微信支付返回启动类
 */
public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    private boolean hasPayResult;
    private static final String TAG = "HT_AD_" + MainActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IWXAPI api =  WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
        api.registerApp("YOUR_WECHAT_APP_ID");



        // Posted when the launch brought no result, so subscribers know a payment result is
        // pending.
        if (!hasPayResult) {
            // The flag is read only after handleIntent, so it reflects any onResp call made during
            // that call.
            PayMessageEvent event = new PayMessageEvent();
            event.orderState = "WAIT";
            EventBus.getDefault().post(event);
        }
    }

    @Override
    public void onReq(BaseReq req) { }

    @Override
    public void onResp(BaseResp resp) {
        // 将支付结果发送到应用进行处理
        hasPayResult = true;
        HTLog.d(TAG, "wxPaid onResp");
        if(resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX){
            PayMessageEvent event = new PayMessageEvent();
            // Error code 0 becomes SUCCESS. Code -2 becomes CLOSED without the failure toast that
            // every other code shows.
            if (resp.errCode == 0) {
                event.orderState = "SUCCESS";
            } else if (resp.errCode == -2) {
                event.orderState = "CLOSED";
            } else {
                event.orderState = "CLOSED";
                ToastUtil.show(this, "支付失败");
            }
            EventBus.getDefault().post(event);
        }
        // Runs for every response, including non-payment responses, which post nothing.
        finish();
    }

}
