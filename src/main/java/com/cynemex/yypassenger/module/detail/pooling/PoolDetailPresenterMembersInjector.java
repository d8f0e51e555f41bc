/*
 * Completes an already constructed PoolDetailPresenter by setting its ApiService through the
 * shared PresenterInjector helper, using a provider captured at construction. The presenter
 * factory runs this right after calling the presenter's constructor.
 */
package com.cynemex.yypassenger.module.detail.pooling;

import com.cynemex.yypassenger.common.PresenterInjector;
import com.cynemex.yypassenger.data.api.ApiService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PoolDetailPresenterMembersInjector implements MembersInjector<PoolDetailPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public PoolDetailPresenterMembersInjector(Provider<ApiService> apiServiceProvider) {
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<PoolDetailPresenter> create(Provider<ApiService> apiServiceProvider) {
      return new PoolDetailPresenterMembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(PoolDetailPresenter instance) {
    // A null target is rejected explicitly, because the constructor's assert checks only the
    // provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    PresenterInjector.injectApiService(instance, apiServiceProvider);
  }

}
