package com.cynemex.yypassenger.module.home.menu;

import com.cynemex.utils.HeaderStore;
import com.cynemex.yypassenger.common.FragmentInjector;
import com.cynemex.yypassenger.data.passenger.PassengerRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills MenuFragment's fields. Each inject gets a new MenuPresenter, because presenterProvider
 * builds one per call.
 */
public final class MenuFragmentMembersInjector implements MembersInjector<MenuFragment> {
  private final Provider<PassengerRepository> accountProvider;

  private final Provider<MenuPresenter> presenterProvider;

  private final Provider<HeaderStore> utilsProvider;

  public MenuFragmentMembersInjector(
      Provider<PassengerRepository> accountProvider,
      Provider<MenuPresenter> presenterProvider,
      Provider<HeaderStore> utilsProvider) {
    assert accountProvider != null;
    this.accountProvider = accountProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert utilsProvider != null;
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<MenuFragment> create(
      Provider<PassengerRepository> accountProvider,
      Provider<MenuPresenter> presenterProvider,
      Provider<HeaderStore> utilsProvider) {
    return new MenuFragmentMembersInjector(accountProvider, presenterProvider, utilsProvider);
  }

  @Override
  public void injectMembers(MenuFragment instance) {
    // A null fragment fails with NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The account repository goes through FragmentInjector first, then presenter and helper are
    // assigned.
    FragmentInjector.injectPassengerRepository(instance, accountProvider);
    instance.presenter = presenterProvider.get();
    instance.helper = utilsProvider.get();
  }
}
