/*
 * Dagger Factory that builds an OrderRepository from three providers, fetching each dependency
 * again on every get() call.
 */
package com.cynemex.yypassenger.data.repository;

import com.cynemex.yypassenger.data.passenger.PassengerRepository;
import com.cynemex.yypassenger.data.repository.remote.RemoteOrderSource;
import com.cynemex.yypassenger.data.repository.local.LocalOrderSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderRepositoryFactory implements Factory<OrderRepository> {

    private final Provider<RemoteOrderSource> remoteProvider;

    private final Provider<LocalOrderSource> localProvider;

    private final Provider<PassengerRepository> passengerRepositoryProvider;

    public OrderRepositoryFactory(
            Provider<RemoteOrderSource> remoteProvider,
            Provider<LocalOrderSource> localProvider,
            Provider<PassengerRepository> passengerRepositoryProvider) {
        // These asserts run only when the JVM enables assertions; otherwise a null provider is
        // stored and fails later, in createOrderRepository.
        assert remoteProvider != null;
        this.remoteProvider = remoteProvider;
        assert localProvider != null;
        this.localProvider = localProvider;
        assert passengerRepositoryProvider != null;
        this.passengerRepositoryProvider = passengerRepositoryProvider;
    }

    /** {@inheritDoc} */
    @Override
    public OrderRepository get() {
        // Each call constructs a new OrderRepository; whether the sources inside are shared
        // depends on what the providers return.
        return createOrderRepository();
    }

    public OrderRepository createOrderRepository() {
        // Providers are queried in argument order: remote, local, then passenger repository.
        return new OrderRepository(
            remoteProvider.get(), localProvider.get(), passengerRepositoryProvider.get());
    }

    /**
     * Static entry point equivalent to the constructor, returning the instance typed as Factory.
     */
    public static Factory<OrderRepository> create(
            Provider<RemoteOrderSource> remoteProvider,
            Provider<LocalOrderSource> localProvider, Provider<PassengerRepository> passengerRepositoryProvider) {
        return new OrderRepositoryFactory(remoteProvider, localProvider, passengerRepositoryProvider);
    }

}
