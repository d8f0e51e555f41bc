package com.cynemex.yypassenger.module.home.menu;

import com.cynemex.yypassenger.data.api.ApiService;
import com.cynemex.yypassenger.data.common.CommonRepository;
import com.cynemex.yypassenger.data.passenger.PassengerRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Nothing is cached: every get() call builds a new MenuPresenter, so each inject gets its own
 * instance.
 */
public final class MenuPresenterProvider implements Factory<MenuPresenter> {
    private final MembersInjector<MenuPresenter> presenterInjector;
    private final Provider<MenuContract.MenuView> viewProvider;
    private final Provider<PassengerRepository> passengerRepositoryProvider;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<CommonRepository> commonRepositoryProvider;

    public MenuPresenterProvider(
            MembersInjector<MenuPresenter> presenterInjector,
            Provider<MenuContract.MenuView> viewProvider,
            Provider<PassengerRepository> passengerRepositoryProvider,
            Provider<ApiService> apiServiceProvider,
            Provider<CommonRepository> commonRepositoryProvider) {
        // These asserts run only when assertions are enabled. Otherwise a null provider fails
        // later, when get() is called.
        assert presenterInjector != null;
        this.presenterInjector = presenterInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert passengerRepositoryProvider != null;
        this.passengerRepositoryProvider = passengerRepositoryProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert commonRepositoryProvider != null;
        this.commonRepositoryProvider = commonRepositoryProvider;
    }

    public static Factory<MenuPresenter> create(
            MembersInjector<MenuPresenter> presenterInjector,
            Provider<MenuContract.MenuView> viewProvider,
            Provider<PassengerRepository> passengerRepositoryProvider,
            Provider<ApiService> apiServiceProvider,
            Provider<CommonRepository> commonRepositoryProvider) {
        return new MenuPresenterProvider(
                presenterInjector, viewProvider, passengerRepositoryProvider, apiServiceProvider, commonRepositoryProvider);
    }

    @Override
    public MenuPresenter get() {
        // Constructor arguments are taken in the order view, passenger repository, ApiService,
        // common repository. presenterInjector is supplied here so the new instance gets its
        // remaining members.
        return MembersInjectors.injectMembers(
                presenterInjector,
                new MenuPresenter(
                        viewProvider.get(),
                        passengerRepositoryProvider.get(),
                        apiServiceProvider.get(),
                        commonRepositoryProvider.get()));
    }
}
