/*
 * Dagger members injector for MenuPresenter that holds only an ApiService provider;
 * DaggerMenuComponent builds it, and MenuPresenterProvider runs it on every new presenter after
 * construction.
 */
package com.cynemex.yypassenger.module.home.menu;

import com.cynemex.yypassenger.common.PresenterInjector;
import com.cynemex.yypassenger.data.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuPresenterMembersInjector implements MembersInjector<MenuPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public MenuPresenterMembersInjector(Provider<ApiService> apiServiceProvider) {
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<MenuPresenter> create(Provider<ApiService> apiServiceProvider) {
    return new MenuPresenterMembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(MenuPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Passes the provider itself to PresenterInjector, not a resolved ApiService, so when get() is
    // called is left to that helper.
    PresenterInjector.injectApiService(instance, apiServiceProvider);
  }
}
