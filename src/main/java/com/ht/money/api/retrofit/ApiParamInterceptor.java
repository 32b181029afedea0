/*
 * Runs on every request made through the shared OkHttpClient. It first refreshes an expired token
 * with a blocking call. It then rebuilds the body as a form holding the original form fields plus
 * the non-blank common device and app parameters. Finally it signs those parameters with a
 * timestamp and a random 16-character nonce and forwards the request with signature, timestamp,
 * nonce and token headers. The token header is read after any refresh, so a newly refreshed token
 * is the one sent.
 */
package com.ht.money.api.retrofit;

import androidx.annotation.NonNull;

import cn.hutool.core.lang.Pair;
import cn.hutool.core.util.RandomUtil;

import com.google.common.collect.Lists;
import com.ht.money.api.ApiClient;
import com.ht.money.api.Res;
import com.ht.money.api.UserApi;
import com.ht.money.config.AdConfigHolder;
import com.ht.money.utils.HTLog;
import com.ht.money.utils.MMKVUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 用于请求参数的预处理，如刷新token、生成签名等
 */
public class ApiParamInterceptor implements Interceptor {

    private static final String TAG = "HT_AD_" + ApiCallAdapter.class;

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();

        // 刷新token
        String path = request.url().uri().getPath();
        if (!path.contains("refreshToken")) { // 如果是刷新token接口，就不需要判断是否失效来刷新token
            if (MMKVUtils.isTokenExpired()) {
                // The refresh goes through the same client and so passes back through this
                // interceptor. The path check above is what stops it from recursing.
                refreshToken();
            }
        }

        // 加上公共参数及其签名
        FormBody.Builder parameterBuilder = new FormBody.Builder();
        List<Pair<String, String>> dataList = Lists.newArrayList();
        // Only FormBody fields are carried over. Any other body type is replaced by a form holding
        // just the common parameters.
        if(request.body() != null && request.body() instanceof FormBody) {
            FormBody formBody = (FormBody) request.body();
            for (int idx=0; idx< formBody.size(); idx++) {
                SignatureUtils.addToBuilder(formBody.name(idx), formBody.value(idx), parameterBuilder, dataList);
            }

        }

        // 公共参数
        SignatureUtils.addToBuilder("appId", "YOUR_APP_ID", parameterBuilder, dataList);
        SignatureUtils.addToBuilder("channel", AdConfigHolder.umengChannel, parameterBuilder, dataList);
        SignatureUtils.addToBuilder("imei", AdConfigHolder.imei, parameterBuilder, dataList);
        SignatureUtils.addToBuilder("mac", AdConfigHolder.mac, parameterBuilder, dataList);
        SignatureUtils.addToBuilder("androidId", AdConfigHolder.androidId, parameterBuilder, dataList);
        SignatureUtils.addToBuilder("oaid", AdConfigHolder.oaid, parameterBuilder, dataList);
        SignatureUtils.addToBuilder("verCode", AdConfigHolder.verCode + "", parameterBuilder, dataList);
        SignatureUtils.addToBuilder("verName", AdConfigHolder.verName, parameterBuilder, dataList);
        SignatureUtils.addToBuilder("packageName", AdConfigHolder.packageName, parameterBuilder, dataList);

        String timestamp = System.currentTimeMillis() + "";
        String nonce = RandomUtil.randomString(16);
        // dataList holds exactly the fields that were put into parameterBuilder, so the signed
        // parameters match the form body that is sent.
        String signature = SignatureUtils.genSignature(request, timestamp, nonce, dataList);
        return chain.proceed(
                request.newBuilder()
                        .method(request.method(), parameterBuilder.build())
                        .addHeader("from", "A")
                        .addHeader("X-Up-Timestamp", timestamp)
                        .addHeader("X-Up-Signature", signature)
                        .addHeader("X-Up-Nonce", nonce)
                        .addHeader("token", MMKVUtils.getToken())
                        .build()
        );
    }

    /**
     * Synchronized, so concurrent requests that each see an expired token refresh one at a time.
     * Each of them still issues its own refresh call, because expiry is not rechecked inside the
     * lock. A failed or non-zero reply leaves the stored tokens unchanged, and the original
     * request proceeds with the old token.
     */
    private synchronized void refreshToken() {
        try {
            HTLog.d(TAG, "refresh token");

            retrofit2.Response<Res<UserApi.LoginInfo>> response = ApiClient.getInstance()
                    .getApi(UserApi.class)
                    .refreshToken(MMKVUtils.getRefreshToken())
                    .execute();
            if (response.body() != null && response.body().getCode() == 0) {
                MMKVUtils.refreshToken(response.body().getData());
            }
        } catch (IOException e) {
            HTLog.e(TAG, "refreshToken fail.", e);
        }
    }

}
