/*
 * Supplies a PoolingPresenter's API service after construction by delegating to
 * PresenterInjector.injectApiService with the stored provider. A null presenter raises
 * NullPointerException before any injection is attempted.
 */
package com.cynemex.yypassenger.module.home.pooling.point;

import com.cynemex.yypassenger.common.PresenterInjector;
import com.cynemex.yypassenger.data.api.ApiService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PointPresenter_MembersInjector
    implements MembersInjector<PoolingPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public PointPresenter_MembersInjector(Provider<ApiService> apiServiceProvider) {
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public void injectMembers(PoolingPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed on, not a resolved ApiService, so PresenterInjector decides
    // when to resolve it.
    PresenterInjector.injectApiService(instance, apiServiceProvider);
  }

  public static MembersInjector<PoolingPresenter> create(
      Provider<ApiService> apiServiceProvider) {
    return new PointPresenter_MembersInjector(apiServiceProvider);
  }
}
