// Stand-in for the maker's common library (not available): HTTP wrapper (Retrofit + OkHttp + RxJava3).
package com.viterbi.common.api;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Url;

public class ApiWrapper {
    private static ApiWrapper instance;
    private final Api api;

    interface Api {
        @GET
        Observable<Object> getObject(@Url String url);

        // Not @Streaming: the body is buffered, so it can be read on the main thread.
        @GET
        Observable<ResponseBody> getResponseBody(@Url String url);
    }

    private ApiWrapper() {
        // Callers pass absolute URLs, so the base URL is never used.
        api = new Retrofit.Builder()
                .baseUrl("http://localhost/")
                .client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()
                .create(Api.class);
    }

    public static synchronized ApiWrapper getInstance() {
        if (instance == null) {
            instance = new ApiWrapper();
        }
        return instance;
    }

    public Observable<Object> commonRequest_get_object(String url) {
        return api.getObject(url);
    }

    public Observable<ResponseBody> commonRequest_get_responseBody(String url) {
        return api.getResponseBody(url);
    }
}
