/*
 * Wraps a Retrofit call that returns a Res envelope, so that asynchronous results reach the caller
 * only after the envelope is checked. Transport errors, non-200 replies, empty bodies and non-zero
 * codes all turn into onFailure, and only a code of 0 reaches onResponse. Both callbacks are
 * delivered through ThreadPool.post instead of on OkHttp's callback thread. Synchronous execute
 * skips these checks and returns the raw response. The remaining Call methods forward to the
 * wrapped call.
 */
package com.ht.money.api.retrofit;

import com.ht.money.api.Res;
import com.ht.money.manager.UserManager;
import com.ht.money.utils.HTLog;
import com.ht.money.widget.ThreadPool;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Request;

import okio.Timeout;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;

public class ApiCallAdapter<R> implements CallAdapter<Res<R>, Call<Res<R>>> {

    private static final String TAG = "HT_AD_" + ApiCallAdapter.class;

    /**
     * Returned unchanged from responseType(); Retrofit uses it to pick the converter for the body.
     */
    private final Type responseType;

    public ApiCallAdapter(Type responseType) {
        this.responseType = responseType;
    }

    @Override
    public Type responseType() {
        return responseType;
    }
    
    @Override
    public Call<Res<R>> adapt(Call<Res<R>> call) {
        return new CustomCall<>(call);
    }
    
    static class CustomCall<T> implements Call<Res<T>> {
        private final Call<Res<T>> originalCall;
        
        CustomCall(Call<Res<T>> originalCall) {
            this.originalCall = originalCall;
        }
        
        @Override
        public Response<Res<T>> execute() throws IOException {
            return originalCall.execute();
        }
        
        @Override
        public void enqueue(Callback<Res<T>> callback) {
            originalCall.enqueue(new Callback<Res<T>>() {
                @Override
                public void onResponse(Call<Res<T>> call, Response<Res<T>> response) {
                    ThreadPool.post(new Runnable() {
                        @Override
                        public void run() {
                            // isSuccessful already covers every 2xx status, so the extra check
                            // narrows acceptance to exactly 200. A 201 or 204, for example, is
                            // reported as "Server error".
                            if (response.isSuccessful() && response.code() == 200) {
                                Res<T> body = response.body();
                                if (body == null) {
                                    callback.onFailure(call, new RuntimeException("Server error"));
                                } else if (body.getCode() != 0) {
                                    HTLog.d(TAG, "request fail, code=" + body.getCode() + ", msg=" + body.getMsg());
                                    // The token-expiry codes also show the dialog, but after that
                                    // the caller still receives onFailure carrying the server
                                    // message.
                                    if (body.getCode() == 20000 || body.getCode() == 20001) { // token过期
                                    UserManager.getInstance().showTokenInvalidDialog();
                                    }
                                    callback.onFailure(call, new RuntimeException(body.getMsg()));
                                } else {
                                    callback.onResponse(call, response);
                                }
                            } else {
                                callback.onFailure(call, new RuntimeException("Server error"));
                            }
                        }
                    });
                }

                @Override
                public void onFailure(Call<Res<T>> call, Throwable t) {
                    // Network failures and cancellations are passed on unchanged through the same
                    // ThreadPool.post path, so success and failure reach callers the same way.
                    ThreadPool.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailure(call, t);
                        }
                    });
                }
            });
        }
        
        @Override
        public boolean isExecuted() {
            return originalCall.isExecuted();
        }

        @Override
        public void cancel() {
            originalCall.cancel();
        }
        
        @Override
        public boolean isCanceled() {
            return originalCall.isCanceled();
        }
        
        @Override
        public Call<Res<T>> clone() {
            // Wraps the clone too, so a cloned call keeps the code checks and the thread hop.
            return new CustomCall<>(originalCall.clone());
        }
        
        @Override
        public Request request() {
            return originalCall.request();
        }
        
        @Override
        public Timeout timeout() {
            return originalCall.timeout();
        }
    }
}
