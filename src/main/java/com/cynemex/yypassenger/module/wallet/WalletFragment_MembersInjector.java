/*
 * Fills a WalletFragment's dependencies. The passenger repository goes through FragmentInjector,
 * and the presenter field is set directly from its provider. Both providers are fixed at
 * construction and are asked again on each injectMembers call.
 */
package com.cynemex.yypassenger.module.wallet;

import com.cynemex.yypassenger.common.FragmentInjector;
import com.cynemex.yypassenger.data.passenger.PassengerRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WalletFragment_MembersInjector implements MembersInjector<WalletFragment> {
  private final Provider<PassengerRepository> passengerRepositoryProvider;

  private final Provider<WalletPresenter> walletPresenterProvider;

  public WalletFragment_MembersInjector(
      Provider<PassengerRepository> passengerRepositoryProvider,
      Provider<WalletPresenter> walletPresenterProvider) {
    // These checks run only when assertions are enabled.
    assert passengerRepositoryProvider != null;
    this.passengerRepositoryProvider = passengerRepositoryProvider;
    assert walletPresenterProvider != null;
    this.walletPresenterProvider = walletPresenterProvider;
  }

  public static MembersInjector<WalletFragment> create(
      Provider<PassengerRepository> passengerRepositoryProvider,
      Provider<WalletPresenter> walletPresenterProvider) {
    return new WalletFragment_MembersInjector(passengerRepositoryProvider, walletPresenterProvider);
  }

  @Override
  public void injectMembers(WalletFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FragmentInjector.injectPassengerRepository(instance, passengerRepositoryProvider);
    // presenter has package access in WalletFragment, which lets this class in the same package
    // assign it directly.
    instance.presenter = walletPresenterProvider.get();
  }
}
