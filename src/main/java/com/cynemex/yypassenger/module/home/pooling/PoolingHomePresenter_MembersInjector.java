package com.cynemex.yypassenger.module.home.pooling;

import com.cynemex.yypassenger.common.PresenterInjector;
import com.cynemex.yypassenger.data.api.ApiService;

/**
 * Fills the ApiService member of an already built PoolingHomePresenter through PresenterInjector.
 */
public final class PoolingHomePresenter_MembersInjector implements a.a_2<PoolingHomePresenter> {
    private final b.a.a_2<ApiService> apiServiceProvider;

    public PoolingHomePresenter_MembersInjector(b.a.a_2<ApiService> apiServiceProvider) {
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    public static a.a_2<PoolingHomePresenter> create(b.a.a_2<ApiService> apiServiceProvider) {
        return new PoolingHomePresenter_MembersInjector(apiServiceProvider);
    }

    @Override
    public void a(PoolingHomePresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        PresenterInjector.injectApiService(instance, apiServiceProvider);
    }
}
