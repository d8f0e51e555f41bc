/*
 * Static helper that sets BasePresenter's injected ApiService from a provider; it has no
 * instances.
 */
package com.cynemex.yypassenger.common;

import com.cynemex.yypassenger.data.api.ApiService;

import javax.inject.Provider;

/**
 * Injects BasePresenter's members, in the form of a generated BasePresenter_MembersInjector.
 */
public final class PresenterInjector {
    private PresenterInjector() {
    }

    public static void injectApiService(BasePresenter instance, Provider<ApiService> apiServiceProvider) {
        // Reads the provider once and stores the result in the presenter's protected field.
        instance.apiService = apiServiceProvider.get();
    }
}
