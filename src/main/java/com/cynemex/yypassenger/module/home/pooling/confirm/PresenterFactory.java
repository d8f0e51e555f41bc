package com.cynemex.yypassenger.module.home.pooling.confirm;

import com.cynemex.yypassenger.data.address.AddressRepository;
import com.cynemex.yypassenger.data.api.ApiService;
import com.cynemex.yypassenger.data.location.LocationRepository;
import com.cynemex.yypassenger.data.pooling.PoolingRepositoryImpl;

/**
 * A creator of presenter instances. It injects all dependencies
 * to the presenter.
 */
public final class PresenterFactory implements a.a.b_2 {
    /**
     * Field names do not follow their types: poolingRepositoryProvider supplies AddressRepository
     * and riderRepositoryProvider supplies ApiService.
     */
    private final a.a_2<ConfirmPresenter> presenterInjector;
    private final b.a.a_2<ConfirmContract.ConfirmView> viewProvider;
    private final b.a.a_2<PoolingRepositoryImpl> orderRepositoryProvider;

    private final b.a.a_2<AddressRepository> poolingRepositoryProvider;
    private final b.a.a_2<ApiService> riderRepositoryProvider;

    private final b.a.a_2<LocationRepository> locationRepositoryProvider;


    public PresenterFactory(
            a.a_2<ConfirmPresenter> presenterInjector,
            b.a.a_2<ConfirmContract.ConfirmView> viewProvider,
            b.a.a_2<PoolingRepositoryImpl> orderRepositoryProvider,
            b.a.a_2<AddressRepository> poolingRepositoryProvider,
            b.a.a_2<ApiService> riderRepositoryProvider,
            b.a.a_2<LocationRepository> locationRepositoryProvider) {

        // These asserts only run when assertions are enabled. Otherwise a null provider is stored
        // and throws NullPointerException on the first provide().
        assert presenterInjector != null;
        this.presenterInjector = presenterInjector;

        assert viewProvider != null;
        this.viewProvider = viewProvider;

        assert orderRepositoryProvider != null;
        this.orderRepositoryProvider = orderRepositoryProvider;

        assert poolingRepositoryProvider != null;
        this.poolingRepositoryProvider = poolingRepositoryProvider;

        assert riderRepositoryProvider != null;
        this.riderRepositoryProvider = riderRepositoryProvider;

        assert locationRepositoryProvider != null;
        this.locationRepositoryProvider = locationRepositoryProvider;

    }

    /**
     * DaggerConfirmComponent calls this once, so every ConfirmPresenter it hands out comes from
     * this one factory.
     */
    public static a.a.b_2<ConfirmPresenter> create(
            a.a_2<ConfirmPresenter> presenterInjector,
            b.a.a_2<ConfirmContract.ConfirmView> viewProvider,
            b.a.a_2<PoolingRepositoryImpl> orderRepositoryProvider,
            b.a.a_2<AddressRepository> poolingRepositoryProvider,
            b.a.a_2<ApiService> riderRepositoryProvider,
            b.a.a_2<LocationRepository> locationRepositoryProvider) {
        return new PresenterFactory(
                presenterInjector,
                viewProvider,
                orderRepositoryProvider,
                poolingRepositoryProvider,
                riderRepositoryProvider,
                locationRepositoryProvider
                );
    }

    /**
     * This method creates the presenter instance and injects its members.
     */
    public ConfirmPresenter provide() {
        // Every call builds a new ConfirmPresenter from fresh provider values, passed in
        // constructor order. Nothing is cached here.
        return a.a.c_2.a(presenterInjector,
                new ConfirmPresenter(
                        viewProvider.b(),
                        orderRepositoryProvider.b(),
                        poolingRepositoryProvider.b(),
                        riderRepositoryProvider.b(),
                        locationRepositoryProvider.b()));
    }

    /**
     * Untyped accessor that returns exactly what provide() returns.
     */
    @Override
    public Object b() {
        return provide();
    }
}
