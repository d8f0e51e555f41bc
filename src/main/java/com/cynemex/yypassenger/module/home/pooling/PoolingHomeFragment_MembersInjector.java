package com.cynemex.yypassenger.module.home.pooling;

import com.cynemex.yypassenger.common.FragmentInjector;
import com.cynemex.yypassenger.data.passenger.PassengerRepository;

/**
 * Fills a PoolingHomeFragment's PassengerRepository and presenter members. The presenter is
 * fetched from the provider once for each injection.
 */
public final class PoolingHomeFragment_MembersInjector implements a.a_2<PoolingHomeFragment> {
    private final b.a.a_2<PassengerRepository> passengerRepositoryProvider;
    private final b.a.a_2<PoolingHomePresenter> presenterProvider;

    public PoolingHomeFragment_MembersInjector(
            b.a.a_2<PassengerRepository> passengerRepositoryProvider,
            b.a.a_2<PoolingHomePresenter> presenterProvider) {
        assert passengerRepositoryProvider != null;
        this.passengerRepositoryProvider = passengerRepositoryProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static a.a_2<PoolingHomeFragment> create(
            b.a.a_2<PassengerRepository> passengerRepositoryProvider,
            b.a.a_2<PoolingHomePresenter> presenterProvider) {
        return new PoolingHomeFragment_MembersInjector(passengerRepositoryProvider, presenterProvider);
    }

    @Override
    public void a(PoolingHomeFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        FragmentInjector.injectPassengerRepository(instance, passengerRepositoryProvider);
        instance.presenter = presenterProvider.b();
    }
}
