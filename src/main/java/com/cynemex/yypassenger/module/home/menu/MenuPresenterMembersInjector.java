package com.cynemex.yypassenger.module.home.menu;

import com.cynemex.yypassenger.common.PresenterInjector;
import com.cynemex.yypassenger.data.api.ApiService;

/**
 * Fills the ApiService-backed members of MenuPresenter through PresenterInjector after
 * construction.
 */
public final class MenuPresenterMembersInjector implements a.a_2<MenuPresenter> {
  private final b.a.a_2<ApiService> dataRepoProvider;

  public MenuPresenterMembersInjector(b.a.a_2<ApiService> dataRepoProvider) {
    assert dataRepoProvider != null;
    this.dataRepoProvider = dataRepoProvider;
  }

  public static a.a_2<MenuPresenter> create(b.a.a_2<ApiService> dataRepoProvider) {
    return new MenuPresenterMembersInjector(dataRepoProvider);
  }

  @Override
  public void a(MenuPresenter instance) {
    // A null presenter throws NullPointerException before PresenterInjector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    PresenterInjector.injectApiService(instance, dataRepoProvider);
  }
}
