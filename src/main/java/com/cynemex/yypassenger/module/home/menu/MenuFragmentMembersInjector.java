/*
 * Dagger members injector for MenuFragment: DaggerMenuComponent creates it with three providers
 * and calls injectMembers from inject, which MenuFragment triggers in onAttach. It fills the
 * passenger repository through the shared FragmentInjector helper, then the package-visible
 * presenter and headerStore fields.
 */
package com.cynemex.yypassenger.module.home.menu;

import com.cynemex.utils.HeaderStore;
import com.cynemex.yypassenger.common.FragmentInjector;
import com.cynemex.yypassenger.data.passenger.PassengerRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuFragmentMembersInjector implements MembersInjector<MenuFragment> {
  private final Provider<PassengerRepository> passengerRepositoryProvider;

  private final Provider<MenuPresenter> presenterProvider;

  private final Provider<HeaderStore> headerStoreProvider;

  public MenuFragmentMembersInjector(
      Provider<PassengerRepository> passengerRepositoryProvider,
      Provider<MenuPresenter> presenterProvider,
      Provider<HeaderStore> headerStoreProvider) {
    // These asserts take effect only with assertions enabled; otherwise a null provider surfaces
    // later as a NullPointerException in injectMembers.
    assert passengerRepositoryProvider != null;
    this.passengerRepositoryProvider = passengerRepositoryProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert headerStoreProvider != null;
    this.headerStoreProvider = headerStoreProvider;
  }

  public static MembersInjector<MenuFragment> create(
      Provider<PassengerRepository> passengerRepositoryProvider,
      Provider<MenuPresenter> presenterProvider,
      Provider<HeaderStore> headerStoreProvider) {
    return new MenuFragmentMembersInjector(passengerRepositoryProvider, presenterProvider, headerStoreProvider);
  }

  @Override
  public void injectMembers(MenuFragment instance) {
    // A null fragment is rejected up front, before any provider is resolved for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The passenger repository goes through FragmentInjector first, then presenter and headerStore are
    // assigned.
    FragmentInjector.injectPassengerRepository(instance, passengerRepositoryProvider);
    // presenterProvider builds a new MenuPresenter on every get(), so each injection replaces the
    // fragment's presenter rather than sharing one.
    instance.presenter = presenterProvider.get();
    instance.headerStore = headerStoreProvider.get();
  }
}
