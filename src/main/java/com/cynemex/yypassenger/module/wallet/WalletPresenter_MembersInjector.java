/*
 * Injects ApiService into a WalletPresenter by handing the stored provider to PresenterInjector.
 * WalletPresenter_Factory runs this step after constructing each presenter.
 */
package com.cynemex.yypassenger.module.wallet;

import com.cynemex.yypassenger.common.PresenterInjector;
import com.cynemex.yypassenger.data.api.ApiService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WalletPresenter_MembersInjector implements MembersInjector<WalletPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public WalletPresenter_MembersInjector(Provider<ApiService> apiServiceProvider) {
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<WalletPresenter> create(Provider<ApiService> apiServiceProvider) {
    return new WalletPresenter_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(WalletPresenter instance) {
    // A null presenter fails fast with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    PresenterInjector.injectApiService(instance, apiServiceProvider);
  }
}
