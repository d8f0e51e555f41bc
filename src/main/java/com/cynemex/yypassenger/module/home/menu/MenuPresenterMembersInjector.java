package com.cynemex.yypassenger.module.home.menu;

import com.cynemex.yypassenger.common.PresenterInjector;
import com.cynemex.yypassenger.data.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the ApiService-backed members of MenuPresenter through PresenterInjector after
 * construction.
 */
public final class MenuPresenterMembersInjector implements MembersInjector<MenuPresenter> {
  private final Provider<ApiService> dataRepoProvider;

  public MenuPresenterMembersInjector(Provider<ApiService> dataRepoProvider) {
    assert dataRepoProvider != null;
    this.dataRepoProvider = dataRepoProvider;
  }

  public static MembersInjector<MenuPresenter> create(Provider<ApiService> dataRepoProvider) {
    return new MenuPresenterMembersInjector(dataRepoProvider);
  }

  @Override
  public void injectMembers(MenuPresenter instance) {
    // A null presenter throws NullPointerException before PresenterInjector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    PresenterInjector.injectApiService(instance, dataRepoProvider);
  }
}
