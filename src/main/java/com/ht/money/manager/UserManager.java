/*
 * Handles the user's login, logout and expired-token flows. login signs in to DJXSdk unless
 * AdConfigHolder.hideDrama is set, can store the login info through MMKVUtils, reports a register
 * event and posts LoginMessageEvent(true). logout signs out of DJXSdk under the same flag and
 * sends a server logout whose success or failure both clear the stored token. It then posts
 * LoginMessageEvent(false) without waiting for that reply. showTokenInvalidDialog leads into
 * logout once the user confirms.
 */
package com.ht.money.manager;

import com.bytedance.sdk.djx.DJXSdk;
import com.bytedance.sdk.djx.IDJXService;
import com.bytedance.sdk.djx.model.DJXError;
import com.bytedance.sdk.djx.model.DJXOthers;
import com.bytedance.sdk.djx.model.DJXUser;
import com.ht.money.api.ApiClient;
import com.ht.money.api.Res;
import com.ht.money.api.UserApi;
import com.ht.money.config.AdConfigHolder;
import com.ht.money.msg.LoginMessageEvent;
import com.ht.money.stat.HTStat;
import com.ht.money.utils.HTLog;
import com.ht.money.utils.MMKVUtils;
import com.kongzue.dialogx.dialogs.MessageDialog;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserManager {
    private static final String TAG = "HT_AD_" + "UserManager";
    private final static UserManager singleton = new UserManager();
    private boolean tokenInvalidDialogShow = false;

    private UserManager(){}
    public static UserManager getInstance() {
        return singleton;
    }

    /**
     * With save false nothing is stored, but the SDK login, the stat report and the event still
     * run.
     */
    public void login(UserApi.LoginInfo info, boolean save) {
        if (!AdConfigHolder.hideDrama) {
            // The SDK login is asynchronous, and its result is only logged, so the steps below run
            // without waiting for it.
            DJXSdk.service().login(info.csjDramaSign, new IDJXService.IDJXCallback<DJXUser>() {
                @Override
                public void onSuccess(DJXUser djxUser, DJXOthers djxOthers) {
                    HTLog.d(TAG, "穿山甲登录成功");
                }

                @Override
                public void onError(DJXError djxError) {
                    HTLog.d(TAG, "穿山甲登录失败，" + djxError.msg);
                }
            });
        }
        if (save) {
            MMKVUtils.login(info);
        }
        // Reported on every login call, whether or not the info is saved.
        HTStat.getInstance().report("grown_attribution_event_register");
        EventBus.getDefault().post(new LoginMessageEvent(true));
    }

    public void logout() {
        if (!AdConfigHolder.hideDrama) {
            DJXSdk.service().logout(new IDJXService.IDJXCallback<DJXUser>() {
                @Override
                public void onSuccess(DJXUser djxUser, DJXOthers djxOthers) {
                    HTLog.d(TAG, "穿山甲退出成功");
                }

                @Override
                public void onError(DJXError djxError) {
                    HTLog.d(TAG, "穿山甲退出失败，" + djxError.msg);
                }
            });
        }
        // Both callbacks clear the token, so local login state ends whether or not the server call
        // succeeds. In Retrofit, onResponse also runs for HTTP error codes.
        ApiClient.getInstance().getApi(UserApi.class).logout().enqueue(new Callback<Res>() {
            @Override
            public void onResponse(Call<Res> call, Response<Res> response) {
                HTLog.d(TAG, "后台退出成功");
                MMKVUtils.clearToken();
            }

            @Override
            public void onFailure(Call<Res> call, Throwable t) {
                HTLog.d(TAG, "后台退出失败");
                MMKVUtils.clearToken();
            }
        });
        // Posted straight after the request is queued, before the server answers or the token is
        // cleared.
        EventBus.getDefault().post(new LoginMessageEvent(false));
    }

    public void showTokenInvalidDialog() {
        // Keeps a single expiry dialog. The flag is reset only by the OK button, the one way to
        // close it.
        if (tokenInvalidDialogShow) {
            return;
        }
        tokenInvalidDialogShow = true;
        MessageDialog.show("提示", "登陆已过期", "确定")
            .setCancelable(false)
            .setOkButtonClickListener((dialog, v) -> {
                tokenInvalidDialogShow = false;
                // logout runs before the dismiss, so the logout event is posted while the dialog
                // is still open.
                getInstance().logout();
                dialog.dismiss();
                return true;
            });
    }
}
