package com.cynemex.yypassenger.module.home.pooling.line;

import com.cynemex.yypassenger.common.PresenterInjector;
import com.cynemex.yypassenger.data.api.ApiService;

/**
 * Supplies only the ApiService, through PresenterInjector. The view and repository come in through
 * the constructor instead.
 */
public final class LinePresenterMembersInjector implements a.a_2<LinePresenter> {
  private final b.a.a_2<ApiService> apiServiceProvider;

  public LinePresenterMembersInjector(b.a.a_2<ApiService> apiServiceProvider) {
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static a.a_2<LinePresenter> create(b.a.a_2<ApiService> apiServiceProvider) {
    return new LinePresenterMembersInjector(apiServiceProvider);
  }

  @Override
  public void a(LinePresenter instance) {
    // Null is rejected before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      PresenterInjector.injectApiService(instance, apiServiceProvider);
  }
}
