package com.cynemex.yypassenger.data.common;

import a.a.b_2;
import b.a.a_2;
import com.cynemex.yypassenger.api.PassengerApi;

/**
 * Builds a new CommonRepository on every get(), with the PassengerApi taken from apiProvider at
 * that call.
 */
public final class CommonRepositoryFactory implements b_2 {
    private final a_2<PassengerApi> apiProvider;

    public CommonRepositoryFactory(a_2<PassengerApi> apiProvider) {
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    public static b_2<CommonRepository> create(a_2<PassengerApi> apiProvider) {
        return new CommonRepositoryFactory(apiProvider);
    }

    public CommonRepository get() {
        return new CommonRepository(apiProvider.b());
    }

    @Override
    public Object b() {
        return get();
    }
}
