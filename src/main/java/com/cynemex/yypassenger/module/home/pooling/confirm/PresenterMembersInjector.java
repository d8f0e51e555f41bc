package com.cynemex.yypassenger.module.home.pooling.confirm;

import com.cynemex.yypassenger.common.PresenterInjector;
import com.cynemex.yypassenger.data.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the ApiService member of an already built ConfirmPresenter through PresenterInjector.
 */
public final class PresenterMembersInjector implements MembersInjector<ConfirmPresenter> {
    private final Provider<ApiService> repository;


    public PresenterMembersInjector(Provider<ApiService> repository) {

        assert repository != null;
        this.repository = repository;

    }

    public static MembersInjector<ConfirmPresenter> create(Provider<ApiService> repository) {
        return new PresenterMembersInjector(repository);
    }

    @Override
    public void injectMembers(ConfirmPresenter instance) {
        // Null is rejected here instead of being passed on to PresenterInjector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        PresenterInjector.injectApiService(instance, repository);
    }

}
