/*
 * Dagger factory that builds a new CommonRepository on each get(). It asks the PassengerApi
 * provider for an instance at that moment, not when the factory is made. The null check in the
 * constructor runs only when JVM assertions are enabled.
 */
package com.cynemex.yypassenger.data.common;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.cynemex.yypassenger.api.PassengerApi;

public final class CommonRepositoryFactory implements Factory {
    private final Provider<PassengerApi> apiProvider;

    public CommonRepositoryFactory(Provider<PassengerApi> apiProvider) {
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    public static Factory<CommonRepository> create(Provider<PassengerApi> apiProvider) {
        return new CommonRepositoryFactory(apiProvider);
    }

    @Override
    public CommonRepository get() {
        return new CommonRepository(apiProvider.get());
    }
}
