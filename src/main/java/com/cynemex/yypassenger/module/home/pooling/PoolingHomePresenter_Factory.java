package com.cynemex.yypassenger.module.home.pooling;

import com.cynemex.yypassenger.data.api.ApiService;
import com.cynemex.yypassenger.data.location.LocationRepository;
import com.cynemex.yypassenger.data.pooling.PoolingRepositoryImpl;
import com.cynemex.yypassenger.data.repository.OrderRepository;

/**
 * Creates PoolingHomePresenter instances from the providers, in constructor order, and injects
 * their members.
 */
public final class PoolingHomePresenter_Factory implements a.a.b_2<PoolingHomePresenter> {
    private final a.a_2<PoolingHomePresenter> membersInjector;
    private final b.a.a_2<PoolingHomeContract.PoolingHomeView> viewProvider;
    private final b.a.a_2<PoolingRepositoryImpl> poolingRepositoryProvider;
    private final b.a.a_2<LocationRepository> locationRepositoryProvider;
    private final b.a.a_2<ApiService> apiServiceProvider;
    private final b.a.a_2<OrderRepository> orderRepositoryProvider;

    public PoolingHomePresenter_Factory(
            a.a_2<PoolingHomePresenter> membersInjector,
            b.a.a_2<PoolingHomeContract.PoolingHomeView> viewProvider,
            b.a.a_2<PoolingRepositoryImpl> poolingRepositoryProvider,
            b.a.a_2<LocationRepository> locationRepositoryProvider,
            b.a.a_2<ApiService> apiServiceProvider,
            b.a.a_2<OrderRepository> orderRepositoryProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert poolingRepositoryProvider != null;
        this.poolingRepositoryProvider = poolingRepositoryProvider;
        assert locationRepositoryProvider != null;
        this.locationRepositoryProvider = locationRepositoryProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert orderRepositoryProvider != null;
        this.orderRepositoryProvider = orderRepositoryProvider;
    }

    public static a.a.b_2<PoolingHomePresenter> create(
            a.a_2<PoolingHomePresenter> membersInjector,
            b.a.a_2<PoolingHomeContract.PoolingHomeView> viewProvider,
            b.a.a_2<PoolingRepositoryImpl> poolingRepositoryProvider,
            b.a.a_2<LocationRepository> locationRepositoryProvider,
            b.a.a_2<ApiService> apiServiceProvider,
            b.a.a_2<OrderRepository> orderRepositoryProvider) {
        return new PoolingHomePresenter_Factory(membersInjector, viewProvider, poolingRepositoryProvider,
                locationRepositoryProvider, apiServiceProvider, orderRepositoryProvider);
    }

    @Override
    public PoolingHomePresenter b() {
        return a.a.c_2.a(membersInjector,
                new PoolingHomePresenter(
                        viewProvider.b(),
                        poolingRepositoryProvider.b(),
                        locationRepositoryProvider.b(),
                        apiServiceProvider.b(),
                        orderRepositoryProvider.b()));
    }
}
