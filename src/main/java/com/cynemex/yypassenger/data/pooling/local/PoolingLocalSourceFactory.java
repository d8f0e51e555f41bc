/*
 * Dagger factory that creates a new PoolingLocalSource from the current HeaderStore on each get().
 * Histories are cached per instance, so two instances can hold different in-memory lists.
 */
package com.cynemex.yypassenger.data.pooling.local;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.cynemex.utils.HeaderStore;

public final class PoolingLocalSourceFactory implements Factory {
    private final Provider<HeaderStore> storeProvider;

    public PoolingLocalSourceFactory(Provider<HeaderStore> storeProvider) {
        assert storeProvider != null;
        this.storeProvider = storeProvider;
    }

    public static Factory<PoolingLocalSource> create(Provider<HeaderStore> storeProvider) {
        return new PoolingLocalSourceFactory(storeProvider);
    }

    @Override
    public PoolingLocalSource get() {
        return new PoolingLocalSource(storeProvider.get());
    }
}
