/*
 * Dagger factory that builds a new PassengerRepository on each get(). It takes a local source, a
 * remote source and a HeaderStore from their providers at that moment. Nothing is cached here, so
 * whether repositories share sources depends on how those providers are scoped.
 */
package com.cynemex.yypassenger.data.passenger;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.cynemex.utils.HeaderStore;
import com.cynemex.yypassenger.data.passenger.local.PassengerLocalSource;
import com.cynemex.yypassenger.data.passenger.remote.PassengerRemoteSource;

public final class PassengerRepositoryFactory implements Factory {
    private final Provider<PassengerLocalSource> localProvider;
    private final Provider<PassengerRemoteSource> remoteProvider;
    private final Provider<HeaderStore> storeProvider;

    /**
     * The asserts reject a null provider only when JVM assertions are enabled. Otherwise a null
     * provider shows up as a NullPointerException on the first get().
     */
    public PassengerRepositoryFactory(Provider<PassengerLocalSource> localProvider, Provider<PassengerRemoteSource> remoteProvider, Provider<HeaderStore> storeProvider) {
        assert localProvider != null;
        this.localProvider = localProvider;
        assert remoteProvider != null;
        this.remoteProvider = remoteProvider;
        assert storeProvider != null;
        this.storeProvider = storeProvider;
    }

    public static Factory<PassengerRepository> create(Provider<PassengerLocalSource> localProvider, Provider<PassengerRemoteSource> remoteProvider, Provider<HeaderStore> storeProvider) {
        return new PassengerRepositoryFactory(localProvider, remoteProvider, storeProvider);
    }

    @Override
    public PassengerRepository get() {
        return new PassengerRepository(localProvider.get(), remoteProvider.get(), storeProvider.get());
    }
}
