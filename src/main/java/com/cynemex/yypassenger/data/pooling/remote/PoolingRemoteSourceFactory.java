package com.cynemex.yypassenger.data.pooling.remote;

import a.a.b_2;
import b.a.a_2;
import com.cynemex.yypassenger.api.OrderApi;
import com.cynemex.yypassenger.api.PassengerApi;
import com.cynemex.yypassenger.api.RouteApi;

/**
 * Builds a new PoolingRemoteSource on every get(), taking each API from its provider at that call.
 */
public final class PoolingRemoteSourceFactory implements b_2 {
    private final a_2<PassengerApi> passengerApiProvider;
    private final a_2<OrderApi> orderApiProvider;
    private final a_2<RouteApi> routeApiProvider;

    public PoolingRemoteSourceFactory(a_2<PassengerApi> passengerApiProvider, a_2<OrderApi> orderApiProvider, a_2<RouteApi> routeApiProvider) {
        // These asserts run only when assertions are enabled (java -ea). Otherwise a null provider
        // is stored and fails only on the first get().
        assert passengerApiProvider != null;
        this.passengerApiProvider = passengerApiProvider;
        assert orderApiProvider != null;
        this.orderApiProvider = orderApiProvider;
        assert routeApiProvider != null;
        this.routeApiProvider = routeApiProvider;
    }

    public static b_2<PoolingRemoteSource> create(a_2<PassengerApi> passengerApiProvider, a_2<OrderApi> orderApiProvider, a_2<RouteApi> routeApiProvider) {
        return new PoolingRemoteSourceFactory(passengerApiProvider, orderApiProvider, routeApiProvider);
    }

    public PoolingRemoteSource get() {
        return new PoolingRemoteSource(passengerApiProvider.b(), orderApiProvider.b(), routeApiProvider.b());
    }

    @Override
    public Object b() {
        return get();
    }
}
