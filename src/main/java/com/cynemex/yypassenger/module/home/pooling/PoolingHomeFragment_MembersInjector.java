/*
 * Fills a PoolingHomeFragment's fields for Dagger: the PassengerRepository goes through the shared
 * FragmentInjector helper, then the presenter field is assigned directly from its provider. Both
 * providers are captured at construction and consulted on every injection, so whether two
 * injections share a presenter depends only on how that provider is scoped.
 */
package com.cynemex.yypassenger.module.home.pooling;

import com.cynemex.yypassenger.common.FragmentInjector;
import com.cynemex.yypassenger.data.passenger.PassengerRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills a PoolingHomeFragment's PassengerRepository and presenter members. The presenter is
 * fetched from the provider once for each injection.
 */
public final class PoolingHomeFragment_MembersInjector implements MembersInjector<PoolingHomeFragment> {
    private final Provider<PassengerRepository> passengerRepositoryProvider;
    private final Provider<PoolingHomePresenter> presenterProvider;

    public PoolingHomeFragment_MembersInjector(
            Provider<PassengerRepository> passengerRepositoryProvider,
            Provider<PoolingHomePresenter> presenterProvider) {
        // These asserts fire only with assertions enabled; without them a null provider is stored
        // and fails on the first injection.
        assert passengerRepositoryProvider != null;
        this.passengerRepositoryProvider = passengerRepositoryProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PoolingHomeFragment> create(
            Provider<PassengerRepository> passengerRepositoryProvider,
            Provider<PoolingHomePresenter> presenterProvider) {
        return new PoolingHomeFragment_MembersInjector(passengerRepositoryProvider, presenterProvider);
    }

    @Override
    public void injectMembers(PoolingHomeFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Both assignments come after the null check, so a null fragment never causes either
        // provider to be called.
        FragmentInjector.injectPassengerRepository(instance, passengerRepositoryProvider);
        instance.presenter = presenterProvider.get();
    }
}
