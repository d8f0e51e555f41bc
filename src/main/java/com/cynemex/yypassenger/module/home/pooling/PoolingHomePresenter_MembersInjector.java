/*
 * Hands the ApiService provider to PresenterInjector so it can set that member on an already
 * constructed PoolingHomePresenter; this is its only task.
 */
package com.cynemex.yypassenger.module.home.pooling;

import com.cynemex.yypassenger.common.PresenterInjector;
import com.cynemex.yypassenger.data.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the ApiService member of an already built PoolingHomePresenter through PresenterInjector.
 */
public final class PoolingHomePresenter_MembersInjector implements MembersInjector<PoolingHomePresenter> {
    private final Provider<ApiService> apiServiceProvider;

    public PoolingHomePresenter_MembersInjector(Provider<ApiService> apiServiceProvider) {
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<PoolingHomePresenter> create(Provider<ApiService> apiServiceProvider) {
        return new PoolingHomePresenter_MembersInjector(apiServiceProvider);
    }

    @Override
    public void injectMembers(PoolingHomePresenter instance) {
        if (instance == null) {
            // A null presenter is rejected here before PresenterInjector sees the provider.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider itself, not a resolved instance, is passed, so PresenterInjector decides
        // when get() is called.
        PresenterInjector.injectApiService(instance, apiServiceProvider);
    }
}
