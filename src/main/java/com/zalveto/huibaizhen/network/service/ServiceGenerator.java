package com.zalveto.huibaizhen.network.service;

import android.text.TextUtils;

import com.zalveto.huibaizhen.MainApplication;
import com.zalveto.huibaizhen.MainSharedPreference;
import com.zalveto.huibaizhen.network.api.RequestApi;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes the Retrofit services of network/api. The server address is a setting
 * (MainSharedPreference.getServerUrl()); it is read for every service made, so a changed address
 * holds for the services made after the change. Each interface has its base path under that
 * address: the older RequestApi lives under "api/" (its paths that start with "/" go to the root),
 * every other interface names its whole path from the root.
 */
public class ServiceGenerator {

    private static final String REQUEST_API_PATH = "api/";

    /** The sign-in token travels with every request under this header. */
    private static final String HEADER_TOKEN = "token";

    /**
     * One client is shared by every service made here, whatever its base URL.
     */
    private static OkHttpClient httpClient;

    public static <S> S createService(Class<S> serviceClass) {
        String serverUrl = MainSharedPreference.getInstance(MainApplication.getInstances()).getServerUrl();
        // Retrofit rejects a base URL that does not end in "/", so the saved server address must
        // end with one; "api/" keeps that.
        String baseUrl = serviceClass == RequestApi.class ? serverUrl + REQUEST_API_PATH : serverUrl;
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(getHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(serviceClass);
    }

    /**
     * synchronized, so two first calls from different threads build only one client.
     */
    private static synchronized OkHttpClient getHttpClient() {
        if (httpClient == null) {
            httpClient = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Request request = chain.request();
                            // Read on every request, not when the client is built, so a token
                            // saved or cleared after sign-in holds from the next call on.
                            String token = MainSharedPreference.getInstance(MainApplication.getInstances()).getAppToken();
                            // With no saved token the request goes out without the header rather
                            // than with an empty one.
                            if (!TextUtils.isEmpty(token)) {
                                request = request.newBuilder().header(HEADER_TOKEN, token).build();
                            }
                            return chain.proceed(request);
                        }
                    })
                    .build();
        }
        return httpClient;
    }
}
