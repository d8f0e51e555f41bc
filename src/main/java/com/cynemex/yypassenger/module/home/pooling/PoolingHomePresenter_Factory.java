/*
 * Builds a fresh PoolingHomePresenter on every get(): one instance is pulled from each of the five
 * providers, passed to the constructor, and the members injector then runs on the finished object
 * before it is returned. The ApiService therefore reaches the presenter through two routes, once
 * as a constructor argument and again through the members injector, each from its own provider.
 */
package com.cynemex.yypassenger.module.home.pooling;

import com.cynemex.yypassenger.data.api.ApiService;
import com.cynemex.yypassenger.data.location.LocationRepository;
import com.cynemex.yypassenger.data.pooling.PoolingRepositoryImpl;
import com.cynemex.yypassenger.data.repository.OrderRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates PoolingHomePresenter instances from the providers, in constructor order, and injects
 * their members.
 */
public final class PoolingHomePresenter_Factory implements Factory<PoolingHomePresenter> {
    /**
     * Runs after construction, so whatever it sets lands on a fully built presenter and replaces
     * what the constructor may have put in the same member.
     */
    private final MembersInjector<PoolingHomePresenter> membersInjector;
    /**
     * Called first when get() evaluates its arguments; if it throws, no repository provider is
     * asked for anything.
     */
    private final Provider<PoolingHomeContract.PoolingHomeView> viewProvider;
    private final Provider<PoolingRepositoryImpl> poolingRepositoryProvider;
    private final Provider<LocationRepository> locationRepositoryProvider;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<OrderRepository> orderRepositoryProvider;

    public PoolingHomePresenter_Factory(
            MembersInjector<PoolingHomePresenter> membersInjector,
            Provider<PoolingHomeContract.PoolingHomeView> viewProvider,
            Provider<PoolingRepositoryImpl> poolingRepositoryProvider,
            Provider<LocationRepository> locationRepositoryProvider,
            Provider<ApiService> apiServiceProvider,
            Provider<OrderRepository> orderRepositoryProvider) {
        // These checks run only with assertions enabled; otherwise a null provider surfaces as a
        // NullPointerException inside get().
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

    public static Factory<PoolingHomePresenter> create(
            MembersInjector<PoolingHomePresenter> membersInjector,
            Provider<PoolingHomeContract.PoolingHomeView> viewProvider,
            Provider<PoolingRepositoryImpl> poolingRepositoryProvider,
            Provider<LocationRepository> locationRepositoryProvider,
            Provider<ApiService> apiServiceProvider,
            Provider<OrderRepository> orderRepositoryProvider) {
        return new PoolingHomePresenter_Factory(membersInjector, viewProvider, poolingRepositoryProvider,
                locationRepositoryProvider, apiServiceProvider, orderRepositoryProvider);
    }

    @Override
    public PoolingHomePresenter get() {
        // Arguments are evaluated left to right in constructor order, so providers are called from
        // view to order repository; any exception from one skips the rest and no half-built
        // presenter is returned.
        return MembersInjectors.injectMembers(membersInjector,
                new PoolingHomePresenter(
                        viewProvider.get(),
                        poolingRepositoryProvider.get(),
                        locationRepositoryProvider.get(),
                        apiServiceProvider.get(),
                        orderRepositoryProvider.get()));
    }
}
