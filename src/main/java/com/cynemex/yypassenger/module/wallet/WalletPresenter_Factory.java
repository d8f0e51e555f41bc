/*
 * Creates a new WalletPresenter on each get. It asks the view and AccountService providers for the
 * constructor arguments, then runs the members injector on the new instance before returning it.
 * ApiService is therefore set before the caller receives the presenter.
 */
package com.cynemex.yypassenger.module.wallet;

import com.cynemex.yypassenger.data.account.AccountService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class WalletPresenter_Factory implements Factory {
  private final MembersInjector<WalletPresenter> membersInjector;

  private final Provider<WalletContract.WalletView> walletViewProvider;

  private final Provider<AccountService> accountServiceProvider;

  public WalletPresenter_Factory(
      MembersInjector<WalletPresenter> membersInjector,
      Provider<WalletContract.WalletView> walletViewProvider,
      Provider<AccountService> accountServiceProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert walletViewProvider != null;
    this.walletViewProvider = walletViewProvider;
    assert accountServiceProvider != null;
    this.accountServiceProvider = accountServiceProvider;
  }

  @Override
  public WalletPresenter get() {
    // Injection runs after construction, so the WalletPresenter constructor cannot use the
    // injected ApiService.
    return MembersInjectors.injectMembers(
        membersInjector,
        new WalletPresenter(walletViewProvider.get(), accountServiceProvider.get()));
  }

  @SuppressWarnings("unchecked")
  public static Factory<WalletPresenter> create(
      MembersInjector<WalletPresenter> membersInjector,
      Provider<WalletContract.WalletView> walletViewProvider,
      Provider<AccountService> accountServiceProvider) {
    return new WalletPresenter_Factory(membersInjector, walletViewProvider, accountServiceProvider);
  }
}
