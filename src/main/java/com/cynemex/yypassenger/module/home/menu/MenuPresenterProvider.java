package com.cynemex.yypassenger.module.home.menu;

import com.cynemex.yypassenger.data.api.ApiService;
import com.cynemex.yypassenger.data.common.CommonRepository;
import com.cynemex.yypassenger.data.passenger.PassengerRepository;

/**
 * Nothing is cached: every call to b builds a new MenuPresenter, so each inject gets its own
 * instance.
 */
public final class MenuPresenterProvider implements a.a.b_2<MenuPresenter> {
    private final a.a_2<MenuPresenter> presenterInjector;
    private final b.a.a_2<MenuContract.MenuView> viewProvider;
    private final b.a.a_2<PassengerRepository> accountProvider;
    private final b.a.a_2<ApiService> dataRepoProvider;
    private final b.a.a_2<CommonRepository> settingsProvider;

    public MenuPresenterProvider(
            a.a_2<MenuPresenter> presenterInjector,
            b.a.a_2<MenuContract.MenuView> viewProvider,
            b.a.a_2<PassengerRepository> accountProvider,
            b.a.a_2<ApiService> dataRepoProvider,
            b.a.a_2<CommonRepository> settingsProvider) {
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

    public static a.a.b_2<MenuPresenter> create(
            a.a_2<MenuPresenter> presenterInjector,
            b.a.a_2<MenuContract.MenuView> viewProvider,
            b.a.a_2<PassengerRepository> accountProvider,
            b.a.a_2<ApiService> dataRepoProvider,
            b.a.a_2<CommonRepository> settingsProvider) {
        return new MenuPresenterProvider(
                presenterInjector, viewProvider, accountProvider, dataRepoProvider, settingsProvider);
    }

    @Override
    public MenuPresenter b() {
        // Constructor arguments are taken in the order view, account repository, ApiService,
        // settings repository. presenterInjector is supplied here so the new instance gets its
        // remaining members.
        return a.a.c_2.a(
                presenterInjector,
                new MenuPresenter(
                        viewProvider.b(),
                        accountProvider.b(),
                        dataRepoProvider.b(),
                        settingsProvider.b()));
    }
}
