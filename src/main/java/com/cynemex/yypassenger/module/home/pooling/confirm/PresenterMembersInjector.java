package com.cynemex.yypassenger.module.home.pooling.confirm;

import com.cynemex.yypassenger.common.PresenterInjector;
import com.cynemex.yypassenger.data.api.ApiService;

/**
 * Fills the ApiService member of an already built ConfirmPresenter through PresenterInjector.
 */
public final class PresenterMembersInjector implements a.a_2<ConfirmPresenter> {
    private final b.a.a_2<ApiService> repository;


    public PresenterMembersInjector(b.a.a_2<ApiService> repository) {

        assert repository != null;
        this.repository = repository;

    }

    public static a.a_2<ConfirmPresenter> create(b.a.a_2<ApiService> repository) {
        return new PresenterMembersInjector(repository);
    }

    @Override
    public void a(ConfirmPresenter instance) {
        // Null is rejected here instead of being passed on to PresenterInjector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        PresenterInjector.injectApiService(instance, repository);
    }

}
