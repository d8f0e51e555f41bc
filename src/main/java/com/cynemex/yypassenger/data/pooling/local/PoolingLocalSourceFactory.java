package com.cynemex.yypassenger.data.pooling.local;

import a.a.b_2;
import b.a.a_2;
import com.cynemex.utils.HeaderStore;

/**
 * Builds a new PoolingLocalSource on every get(), with the HeaderStore taken from storeProvider at
 * that call. Nothing is cached here.
 */
public final class PoolingLocalSourceFactory implements b_2 {
    private final a_2<HeaderStore> storeProvider;

    public PoolingLocalSourceFactory(a_2<HeaderStore> storeProvider) {
        assert storeProvider != null;
        this.storeProvider = storeProvider;
    }

    public static b_2<PoolingLocalSource> create(a_2<HeaderStore> storeProvider) {
        return new PoolingLocalSourceFactory(storeProvider);
    }

    public PoolingLocalSource get() {
        return new PoolingLocalSource(storeProvider.b());
    }

    @Override
    public Object b() {
        return get();
    }
}
