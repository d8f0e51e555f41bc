/*
 * Builds the network stack and the hand-made data objects for DaggerAppComponent, which calls each
 * provide method from its providers and passes in what it asks for, so this class decides what
 * each object is made of but not when or how often it is made. The four api interfaces share the
 * one OkHttpClient they are given and differ only in base URL and interface type. The only state
 * kept is the context given at construction.
 */
package com.cynemex.yypassenger.common;

import android.content.Context;

import com.cynemex.network.HeaderUtil;
import com.cynemex.network.ResponseConverterFactory;
import com.cynemex.network.interceptor.CookieInterceptor;
import com.cynemex.utils.HeaderStore;
import com.cynemex.yypassenger.api.OrderApi;
import com.cynemex.yypassenger.api.PassengerApi;
import com.cynemex.yypassenger.api.RouteApi;
import com.cynemex.yypassenger.api.UrlConfig;
import com.cynemex.yypassenger.api.UserWalletApi;
import com.cynemex.yypassenger.data.api.ApiService;
import com.cynemex.yypassenger.data.location.LocationRepository;
import com.cynemex.yypassenger.data.passenger.local.PassengerLocalSource;
import com.cynemex.yypassenger.data.passenger.remote.PassengerRemoteSource;
import com.cynemex.yypassenger.data.repository.local.LocalOrderSource;
import com.cynemex.yypassenger.data.repository.remote.RemoteOrderSource;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import rx.schedulers.Schedulers;

/**
 * Provides what DaggerAppComponent cannot build from a checked-in factory: the context, the HTTP
 * client, the api interfaces (each on its UrlConfig base, so UrlConfig.setBaseUrl must have run)
 * and the sources without a factory.
 */
public class AppModule {

    private final Context context;

    public AppModule(Context context) {
        this.context = context;
    }

    Context provideContext() {
        return context;
    }

    /**
     * Sends the stored headers (token, Cookie) on every request and keeps the cookie the server
     * sets.
     */
    OkHttpClient provideOkHttpClient(HeaderStore store) {
        // Both are OkHttp application interceptors, run in the order added, so the HeaderUtil one
        // handles each request before the CookieInterceptor does; both are given the same store.
        return new OkHttpClient.Builder()
                .addInterceptor(HeaderUtil.interceptor(store))
                .addInterceptor(new CookieInterceptor(store))
                .build();
    }

    /**
     * Makes a new Retrofit per call. Responses go through ResponseConverterFactory over a default
     * Gson, and calls returned as Observables are subscribed on the RxJava io scheduler, so
     * subscribers that touch views must move to the main thread themselves.
     */
    private static <T> T create(OkHttpClient client, String baseUrl, Class<T> api) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(ResponseConverterFactory.create(new Gson()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build()
                .create(api);
    }

    PassengerApi providePassengerApi(OkHttpClient client) {
        // The base URL is read when the api is made, and the component makes each api once, so a
        // base URL set after that first use does not reach it.
        return create(client, UrlConfig.getPassengerUrl(), PassengerApi.class);
    }

    OrderApi provideOrderApi(OkHttpClient client) {
        return create(client, UrlConfig.getOrderTokenUrl(), OrderApi.class);
    }

    UserWalletApi provideUserWalletApi(OkHttpClient client) {
        return create(client, UrlConfig.getTokenUrl(), UserWalletApi.class);
    }

    RouteApi provideRouteApi(OkHttpClient client) {
        return create(client, UrlConfig.getVcUrl(), RouteApi.class);
    }

    ApiService provideApiService() {
        return new ApiService();
    }

    LocationRepository provideLocationRepository(Context context, ApiService apiService) {
        return new LocationRepository(context, apiService);
    }

    PassengerLocalSource providePassengerLocalSource(HeaderStore store) {
        return new PassengerLocalSource(store);
    }

    PassengerRemoteSource providePassengerRemoteSource(PassengerApi passengerApi, UserWalletApi userWalletApi) {
        return new PassengerRemoteSource(passengerApi, userWalletApi);
    }

    RemoteOrderSource provideRemoteOrderSource() {
        return new RemoteOrderSource();
    }

    LocalOrderSource provideLocalOrderSource(OrderApi orderApi, UserWalletApi userWalletApi) {
        return new LocalOrderSource(orderApi, userWalletApi);
    }
}
