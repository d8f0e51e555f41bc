/*
 * Fills a ConfirmFragment's dependencies: first the PassengerRepository through FragmentInjector,
 * then the presenter field with a new presenterProvider.get() result. DaggerConfirmComponent
 * builds this injector and calls it from attachFragment.
 */
package com.cynemex.yypassenger.module.home.pooling.confirm;

import com.cynemex.yypassenger.common.FragmentInjector;
import com.cynemex.yypassenger.data.passenger.PassengerRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentMembersInjector implements MembersInjector<ConfirmFragment> {
  private final Provider<PassengerRepository> passengerRepositoryProvider;

  private final Provider<ConfirmPresenter> presenterProvider;

  public FragmentMembersInjector(
      Provider<PassengerRepository> passengerRepositoryProvider,
      Provider<ConfirmPresenter> presenterProvider) {

    assert passengerRepositoryProvider != null;
    this.passengerRepositoryProvider = passengerRepositoryProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConfirmFragment> create(
      Provider<PassengerRepository> passengerRepositoryProvider,
      Provider<ConfirmPresenter> presenterProvider) {
    return new FragmentMembersInjector(passengerRepositoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ConfirmFragment instance) {
    // The null check comes first, so neither dependency is touched for a null fragment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FragmentInjector.injectPassengerRepository(instance, passengerRepositoryProvider);
    // Writes the field directly, so presenter must stay visible in this package. Each call
    // replaces any earlier presenter with a new one.
    instance.presenter = presenterProvider.get();
  }
}
