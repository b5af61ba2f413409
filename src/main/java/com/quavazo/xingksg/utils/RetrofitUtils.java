/*
 * Wraps a Retrofit whose one Api returns raw JSON trees, so any URL can be called with get, put or
 * post. enqueue reads the result type from the caller's CallBack class and converts the JSON with
 * the shared Gson. It then reports either the result or an error text. Each getHttpUtils call
 * builds a new Retrofit.
 */
package com.quavazo.xingksg.utils;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Sends the server calls. The answer's JSON is parsed into the CallBack's own type argument and
 * handed to it on the main thread. The system property genie.server, where set, replaces the
 * base URL that callers pass.
 */
public class RetrofitUtils {

    private static final Gson GSON = new Gson();
    /**
     * This handler is Retrofit's callback executor, so every CallBack method runs on the main
     * thread; UI code and tests that idle the main looper depend on this.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Api api;

    private RetrofitUtils(String baseUrl) {
        api = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(GSON))
                .callbackExecutor(MAIN::post)
                .build()
                .create(Api.class);
    }

    public static RetrofitUtils getHttpUtils(String baseUrl) {
        // The property takes precedence over the argument, and tests set it to their local server.
        // Retrofit's builder throws if the chosen base URL does not end in a slash.
        return new RetrofitUtils(System.getProperty("genie.server", baseUrl));
    }

    public <T> void doGet(String url, Map<String, Object> parameter, CallBack<T> callBack) {
        doGet(url, new HashMap<>(), parameter, callBack);
    }

    public <T> void doGet(String url, Map<String, Object> head, Map<String, Object> parameter, CallBack<T> callBack) {
        enqueue(api.get(url, head, parameter), callBack);
    }

    public <T> void doPut(String url, Map<String, Object> head, RequestBody body, CallBack<T> callBack) {
        enqueue(api.put(url, head, body), callBack);
    }

    /**
     * The argument order differs from doPut: here the body comes before the headers.
     */
    public <T> void doPost(String url, RequestBody body, Map<String, Object> head, CallBack<T> callBack) {
        enqueue(api.post(url, head, body), callBack);
    }

    /**
     * The type is read from the CallBack class's first generic interface. A lambda, or a class
     * whose first interface is not CallBack with a concrete argument, fails with an exception
     * before the request is sent.
     */
    private <T> void enqueue(Call<JsonElement> call, CallBack<T> callBack) {
        // T is the type argument the caller's anonymous CallBack gives, such as UserBean.
        Type type = ((ParameterizedType) callBack.getClass().getGenericInterfaces()[0]).getActualTypeArguments()[0];
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // A 2xx answer with a body is parsed, and anything else reaches onError as, for
                // example, HTTP 500. A body that does not match the type makes fromJson throw on
                // the main thread instead of calling onError.
                if (response.isSuccessful() && response.body() != null) {
                    callBack.onSuccess(GSON.fromJson(response.body(), type));
                } else {
                    callBack.onError("HTTP " + response.code());
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // String.valueOf turns a null message into the text null, so onError never
                // receives null.
                callBack.onError(String.valueOf(t.getMessage()));
            }
        });
    }

    public interface CallBack<T> {
        void onSuccess(T result);

        void onError(String error);
    }

    private interface Api {
        @GET
        Call<JsonElement> get(@Url String url, @HeaderMap Map<String, Object> head, @QueryMap Map<String, Object> parameter);

        @PUT
        Call<JsonElement> put(@Url String url, @HeaderMap Map<String, Object> head, @Body RequestBody body);

        @POST
        Call<JsonElement> post(@Url String url, @HeaderMap Map<String, Object> head, @Body RequestBody body);
    }
}
