package com.ht.money.api.retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * Hands every Call&lt;Res&lt;…&gt;&gt; method to ApiCallAdapter. Other return types are left to
 * Retrofit's own adapters.
 */
public class ApiCallAdapterFactory extends CallAdapter.Factory {

    public static ApiCallAdapterFactory create() {
        return new ApiCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != Call.class || !(returnType instanceof ParameterizedType)) {
            return null;
        }
        // The body type is Res<…> itself, which Gson reads.
        return new ApiCallAdapter<>(getParameterUpperBound(0, (ParameterizedType) returnType));
    }
}
