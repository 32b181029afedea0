/*
 * Holds one process-wide Retrofit setup. The constructor builds a single OkHttpClient with the
 * parameter-signing interceptor and 5-second connect, read and write timeouts. init then builds
 * Retrofit on that client with Gson conversion and the custom call adapter. init must run before
 * getApi, because retrofit stays null until then.
 */
package com.ht.money.api;

import com.ht.money.api.retrofit.ApiCallAdapterFactory;
import com.ht.money.api.retrofit.ApiParamInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/*
Retrofit 请使用单例，避免创建多个Retrofit实例而浪费资源。
*/
public class ApiClient {

    private static final String TAG = "HT_AD_" + "RewardAdManager";

    private static final ApiClient INSTANCE = new ApiClient();

    private Retrofit retrofit;

    private final OkHttpClient client;

    private String baseUrl;

    private ApiClient() {
        this.client = new OkHttpClient.Builder()
                .addInterceptor(new ApiParamInterceptor())
                .connectTimeout(5, TimeUnit.SECONDS)
                .readTimeout(5, TimeUnit.SECONDS)
                .writeTimeout(5, TimeUnit.SECONDS)
                .build();
    }

    public static ApiClient getInstance() {
        return INSTANCE;
    }

    public void init() {
        // A system property can override the base URL; if it is unset, the built-in default is
        // used. Retrofit requires the base URL to end with a slash.
        this.baseUrl = System.getProperty("ht.api.baseUrl", "https://gw.api.example/");

        this.retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(ApiCallAdapterFactory.create())
                .client(client)
                .build();
    }

    public <T> T getApi(Class<T> service) {
        return retrofit.create(service);
    }

}
