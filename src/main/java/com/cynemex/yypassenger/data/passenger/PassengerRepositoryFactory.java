package com.cynemex.yypassenger.data.passenger;

import a.a.b_2;
import b.a.a_2;
import com.cynemex.utils.HeaderStore;
import com.cynemex.yypassenger.data.passenger.local.PassengerLocalSource;
import com.cynemex.yypassenger.data.passenger.remote.PassengerRemoteSource;

/**
 * Builds a new PassengerRepository on every get(). Both sources and the store come from their
 * providers at that call, so whether they are shared depends on those providers.
 */
public final class PassengerRepositoryFactory implements b_2 {
    private final a_2<PassengerLocalSource> localProvider;
    private final a_2<PassengerRemoteSource> remoteProvider;
    private final a_2<HeaderStore> storeProvider;

    public PassengerRepositoryFactory(a_2<PassengerLocalSource> localProvider, a_2<PassengerRemoteSource> remoteProvider, a_2<HeaderStore> storeProvider) {
        // These asserts run only when assertions are enabled (java -ea). Otherwise a null provider
        // is stored and fails only on the first get().
        assert localProvider != null;
        this.localProvider = localProvider;
        assert remoteProvider != null;
        this.remoteProvider = remoteProvider;
        assert storeProvider != null;
        this.storeProvider = storeProvider;
    }

    public static b_2<PassengerRepository> create(a_2<PassengerLocalSource> localProvider, a_2<PassengerRemoteSource> remoteProvider, a_2<HeaderStore> storeProvider) {
        return new PassengerRepositoryFactory(localProvider, remoteProvider, storeProvider);
    }

    public PassengerRepository get() {
        return new PassengerRepository(localProvider.b(), remoteProvider.b(), storeProvider.b());
    }

    @Override
    public Object b() {
        return get();
    }
}
