/*
 * Supplies a LinePresenter's ApiService after construction by passing the provider to the
 * PresenterInjector helper. LinePresenterFactory runs this on each presenter it builds.
 */
package com.cynemex.yypassenger.module.home.pooling.line;

import com.cynemex.yypassenger.common.PresenterInjector;
import com.cynemex.yypassenger.data.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LinePresenterMembersInjector implements MembersInjector<LinePresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public LinePresenterMembersInjector(Provider<ApiService> apiServiceProvider) {
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<LinePresenter> create(Provider<ApiService> apiServiceProvider) {
    return new LinePresenterMembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(LinePresenter instance) {
    // A null presenter is rejected before the helper is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      PresenterInjector.injectApiService(instance, apiServiceProvider);
  }
}
