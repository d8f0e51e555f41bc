/*
 * Dagger factory that builds a new AccountService on each get(), taking a UserWalletApi from the
 * provider at that moment.
 */
package com.cynemex.yypassenger.data.account;

import com.cynemex.yypassenger.api.UserWalletApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountServiceFactory implements Factory<AccountService> {
    private final Provider<UserWalletApi> serviceProvider;

    public AccountServiceFactory(Provider<UserWalletApi> serviceProvider) {
        // Runs only when JVM assertions are enabled; otherwise a null provider is stored and get()
        // throws NullPointerException.
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
    }

    public static Factory<AccountService> create(Provider<UserWalletApi> serviceProvider) {
        return new AccountServiceFactory(serviceProvider);
    }

    @Override
    public AccountService get() {
        return new AccountService(serviceProvider.get());
    }
}
