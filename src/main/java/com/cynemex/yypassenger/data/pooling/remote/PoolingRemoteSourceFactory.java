/*
 * Dagger factory that builds a new PoolingRemoteSource on each get(). It pulls PassengerApi,
 * OrderApi and RouteApi from their providers at that moment, in the constructor's parameter order.
 */
package com.cynemex.yypassenger.data.pooling.remote;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.cynemex.yypassenger.api.OrderApi;
import com.cynemex.yypassenger.api.PassengerApi;
import com.cynemex.yypassenger.api.RouteApi;

public final class PoolingRemoteSourceFactory implements Factory {
    private final Provider<PassengerApi> passengerApiProvider;
    private final Provider<OrderApi> orderApiProvider;
    private final Provider<RouteApi> routeApiProvider;

    /**
     * The asserts check the providers only when JVM assertions are on. No provider's get() is
     * called until this factory's get() runs.
     */
    public PoolingRemoteSourceFactory(Provider<PassengerApi> passengerApiProvider, Provider<OrderApi> orderApiProvider, Provider<RouteApi> routeApiProvider) {
        assert passengerApiProvider != null;
        this.passengerApiProvider = passengerApiProvider;
        assert orderApiProvider != null;
        this.orderApiProvider = orderApiProvider;
        assert routeApiProvider != null;
        this.routeApiProvider = routeApiProvider;
    }

    public static Factory<PoolingRemoteSource> create(Provider<PassengerApi> passengerApiProvider, Provider<OrderApi> orderApiProvider, Provider<RouteApi> routeApiProvider) {
        return new PoolingRemoteSourceFactory(passengerApiProvider, orderApiProvider, routeApiProvider);
    }

    @Override
    public PoolingRemoteSource get() {
        return new PoolingRemoteSource(passengerApiProvider.get(), orderApiProvider.get(), routeApiProvider.get());
    }
}
