/*
 * Injects ApiService into an already built ConfirmPresenter by passing its provider to
 * PresenterInjector.injectApiService. PresenterFactory.provide runs it right after construction.
 */
package com.cynemex.yypassenger.module.home.pooling.confirm;

import com.cynemex.yypassenger.common.PresenterInjector;
import com.cynemex.yypassenger.data.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PresenterMembersInjector implements MembersInjector<ConfirmPresenter> {
    private final Provider<ApiService> apiServiceProvider;


    public PresenterMembersInjector(Provider<ApiService> apiServiceProvider) {

        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;

    }

    public static MembersInjector<ConfirmPresenter> create(Provider<ApiService> apiServiceProvider) {
        return new PresenterMembersInjector(apiServiceProvider);
    }

    @Override
    public void injectMembers(ConfirmPresenter instance) {
        // A null presenter throws NullPointerException before PresenterInjector is reached.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        PresenterInjector.injectApiService(instance, apiServiceProvider);
    }

}
