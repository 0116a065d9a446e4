/*
 * One factory holds a single OkHttp client and Retrofit instance, and each getter builds a fresh
 * service proxy over them. All five services therefore share the interceptor, base URL, Gson
 * converter and RxJava call adapter. The interceptor runs on every request: it signals offline
 * state by local broadcast, sets the stored token, then always lets the request go on. The base
 * URL is fixed when the factory is built.
 */
package com.evdaren.network.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evdaren.network.SharedPrefsManagerInternal;
import com.evdaren.network.apiservice.APIService;
import com.evdaren.network.apiservice.AppService;
import com.evdaren.network.apiservice.BooksService;
import com.evdaren.network.apiservice.DoubtService;
import com.evdaren.network.apiservice.LeadsApiService;
import com.evdaren.physicswallah.R;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import unnamed.NetworkChangeReceiver;

/**
 * Builds the Retrofit services. The host a manager names is a placeholder: the base URL is the
 * string resource api_base_url, to which only the path of the given URL is added. Each request
 * carries the saved token as "Authorization: Bearer <token>" when one is stored. A request made
 * while offline registers this factory's NetworkChangeReceiver and broadcasts ACTION_NO_INTERNET;
 * the receiver shows the toast and unregisters itself.
 */
public class ServiceFactory {

    public static final String ACTION_NO_INTERNET = "com.evdaren.network.NO_INTERNET";

    public final Retrofit retrofit;
    public LocalBroadcastManager localBroadcastManager;
    /**
     * Created once per factory; the same instance is registered on every offline request.
     */
    public BroadcastReceiver broadcastReceiver;

    public ServiceFactory(String baseUrl, Context context) {
        // The client and receiver live as long as the factory, so the application context is
        // preferred over a screen's context; the given context is only the fallback.
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        final SharedPrefsManagerInternal prefs = new SharedPrefsManagerInternal(appContext);

        localBroadcastManager = LocalBroadcastManager.getInstance(appContext);
        broadcastReceiver = new NetworkChangeReceiver(this);

        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    if (!NetworkUtils.isConnectedToInternet(appContext)) {
                        // Registered before the send so that the broadcast reaches it. The request
                        // is not stopped and still goes out below.
                        localBroadcastManager.registerReceiver(broadcastReceiver, new IntentFilter(ACTION_NO_INTERNET));
                        localBroadcastManager.sendBroadcast(new Intent(ACTION_NO_INTERNET));
                    }
                    Request.Builder request = chain.request().newBuilder();
                    // Read on every request, so a token saved or cleared later applies to the next
                    // call; header replaces any Authorization value already present.
                    String token = prefs.getString(SharedPrefsManagerInternal.Key.AUTH_TOKEN);
                    if (!TextUtils.isEmpty(token)) {
                        request.header("Authorization", "Bearer " + token);
                    }
                    return chain.proceed(request.build());
                })
                .build();

        retrofit = new Retrofit.Builder()
                .baseUrl(resolveBaseUrl(appContext.getString(R.string.api_base_url), baseUrl))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    /**
     * The configured root followed by the path of the manager's URL, e.g. root
     * "http://127.0.0.1:8099/" and "https://api-dev.example/v1/jw-player/signed-url/" give
     * "http://127.0.0.1:8099/v1/jw-player/signed-url/".
     */
    public static HttpUrl resolveBaseUrl(String configured, String baseUrl) {
        HttpUrl root = HttpUrl.get(configured);
        // HttpUrl.get throws IllegalArgumentException for a malformed configured URL, while an
        // unparseable baseUrl only falls back to the root.
        HttpUrl given = HttpUrl.parse(baseUrl);
        if (given == null) {
            return root;
        }
        // Dropping the leading slash makes the path resolve relative to the root's folder: root
        // path /api/ with given path /v1/x/ gives /api/v1/x/, while a root lacking its trailing
        // slash would lose its last segment. Retrofit rejects a base URL whose path does not end
        // in a slash, so the given path needs one.
        return root.resolve(given.encodedPath().substring(1));
    }

    public APIService getBaseService() {
        // Each call builds a new proxy; a caller can keep the one it gets.
        return retrofit.create(APIService.class);
    }

    public AppService getAppService() {
        return retrofit.create(AppService.class);
    }

    public DoubtService getDoubtService() {
        return retrofit.create(DoubtService.class);
    }

    public BooksService getBooksService() {
        return retrofit.create(BooksService.class);
    }

    public LeadsApiService getLeadsApiService() {
        return retrofit.create(LeadsApiService.class);
    }
}
