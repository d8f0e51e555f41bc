/*
 * Dagger factory that makes a new PoolingRepositoryImpl on each get(), pulling a remote source and
 * a local source from their providers at call time. Whether those sources are shared between
 * instances depends on the providers.
 */
package com.cynemex.yypassenger.data.pooling;

import com.cynemex.yypassenger.data.pooling.local.PoolingLocalSource;
import com.cynemex.yypassenger.data.pooling.remote.PoolingRemoteSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PoolingRepositoryFactory implements Factory<PoolingRepositoryImpl> {
    private final Provider<PoolingRemoteSource> remoteProvider;
    private final Provider<PoolingLocalSource> localProvider;

    public PoolingRepositoryFactory(Provider<PoolingRemoteSource> remoteProvider, Provider<PoolingLocalSource> localProvider) {
        // Checked only when JVM assertions are on; each provider is stored right after its own
        // check.
        assert remoteProvider != null;
        this.remoteProvider = remoteProvider;
        assert localProvider != null;
        this.localProvider = localProvider;
    }

    public static Factory<PoolingRepositoryImpl> create(Provider<PoolingRemoteSource> remoteProvider, Provider<PoolingLocalSource> localProvider) {
        return new PoolingRepositoryFactory(remoteProvider, localProvider);
    }

    @Override
    public PoolingRepositoryImpl get() {
        // The remote source is fetched before the local one, matching the constructor's argument
        // order.
        return new PoolingRepositoryImpl(remoteProvider.get(), localProvider.get());
    }
}
