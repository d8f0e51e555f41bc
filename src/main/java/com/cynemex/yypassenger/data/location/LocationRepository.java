/*
 * Wraps AMap's location client in RxJava Observables. Each subscription creates its own client and
 * feeds every fix through onLocation, which records the area code in ApiService before emitting.
 * The client is destroyed when the subscription ends.
 */
package com.cynemex.yypassenger.data.location;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.cynemex.yypassenger.data.api.ApiService;

import rx.Emitter;
import rx.Observable;

/**
 * The device location through AMap's location client. Each fix's area code is kept in ApiService
 * (the ad list is asked for it).
 */
public class LocationRepository {

    private final Context context;
    private final ApiService apiService;

    public LocationRepository(Context context, ApiService apiService) {
        this.context = context;
        this.apiService = apiService;
    }

    /**
     * Every fix from subscribing until unsubscribing; a failed fix ends it with an error.
     */
    public Observable<AMapLocation> observeLocation() {
        // LATEST keeps only the newest fix when the subscriber is slower than the client.
        return Observable.<AMapLocation>create(emitter -> {
            AMapLocationClient client = new AMapLocationClient(context);
            client.setLocationListener(location -> onLocation(emitter, location));
            // Registered before startLocation so that unsubscribing, take(1) completing or an
            // error destroys the client; without it the client would keep locating.
            emitter.setCancellation(client::onDestroy);
            client.startLocation();
        }, Emitter.BackpressureMode.LATEST);
    }

    /**
     * The current location: the first fix.
     */
    public Observable<AMapLocation> getLocation() {
        return observeLocation().take(1);
    }

    private void onLocation(Emitter<AMapLocation> emitter, AMapLocation location) {
        // A non-zero error code ends the stream with the error info as the message, and the
        // cancellation then destroys the client.
        if (location.getErrorCode() != 0) {
            emitter.onError(new IllegalStateException(location.getErrorInfo()));
            return;
        }
        // Set before onNext so that subscribers reacting to the fix already see its area code.
        apiService.setAdCode(location.getAdCode());
        emitter.onNext(location);
    }
}
