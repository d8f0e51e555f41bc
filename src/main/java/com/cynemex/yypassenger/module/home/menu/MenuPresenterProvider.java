package com.cynemex.yypassenger.module.home.menu;

import com.cynemex.yypassenger.data.api.ApiService;
import com.cynemex.yypassenger.data.common.CommonRepository;
import com.cynemex.yypassenger.data.passenger.PassengerRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Nothing is cached: every call to b builds a new MenuPresenter, so each inject gets its own
 * instance.
 */
public final class MenuPresenterProvider implements Factory<MenuPresenter> {
    private final MembersInjector<MenuPresenter> presenterInjector;
    private final Provider<MenuContract.MenuView> viewProvider;
    private final Provider<PassengerRepository> accountProvider;
    private final Provider<ApiService> dataRepoProvider;
    private final Provider<CommonRepository> settingsProvider;

    public MenuPresenterProvider(
            MembersInjector<MenuPresenter> presenterInjector,
            Provider<MenuContract.MenuView> viewProvider,
            Provider<PassengerRepository> accountProvider,
            Provider<ApiService> dataRepoProvider,
            Provider<CommonRepository> settingsProvider) {
        // These asserts run only when assertions are enabled. Otherwise a null provider fails
        // later, when b is called.
        assert presenterInjector != null;
        this.presenterInjector = presenterInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert accountProvider != null;
        this.accountProvider = accountProvider;
        assert dataRepoProvider != null;
        this.dataRepoProvider = dataRepoProvider;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
    }

    public static Factory<MenuPresenter> create(
            MembersInjector<MenuPresenter> presenterInjector,
            Provider<MenuContract.MenuView> viewProvider,
            Provider<PassengerRepository> accountProvider,
            Provider<ApiService> dataRepoProvider,
            Provider<CommonRepository> settingsProvider) {
        return new MenuPresenterProvider(
                presenterInjector, viewProvider, accountProvider, dataRepoProvider, settingsProvider);
    }

    @Override
    public MenuPresenter get() {
        // Constructor arguments are taken in the order view, account repository, ApiService,
        // settings repository. presenterInjector is supplied here so the new instance gets its
        // remaining members.
        return MembersInjectors.injectMembers(
                presenterInjector,
                new MenuPresenter(
                        viewProvider.get(),
                        accountProvider.get(),
                        dataRepoProvider.get(),
                        settingsProvider.get()));
    }
}
