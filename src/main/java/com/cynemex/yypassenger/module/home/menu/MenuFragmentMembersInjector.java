package com.cynemex.yypassenger.module.home.menu;

import com.cynemex.utils.HeaderStore;
import com.cynemex.yypassenger.common.FragmentInjector;
import com.cynemex.yypassenger.data.passenger.PassengerRepository;

/**
 * Fills MenuFragment's fields. Each inject gets a new MenuPresenter, because presenterProvider
 * builds one per call.
 */
public final class MenuFragmentMembersInjector implements a.a_2<MenuFragment> {
  private final b.a.a_2<PassengerRepository> accountProvider;

  private final b.a.a_2<MenuPresenter> presenterProvider;

  private final b.a.a_2<HeaderStore> utilsProvider;

  public MenuFragmentMembersInjector(
      b.a.a_2<PassengerRepository> accountProvider,
      b.a.a_2<MenuPresenter> presenterProvider,
      b.a.a_2<HeaderStore> utilsProvider) {
    assert accountProvider != null;
    this.accountProvider = accountProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert utilsProvider != null;
    this.utilsProvider = utilsProvider;
  }

  public static a.a_2<MenuFragment> create(
      b.a.a_2<PassengerRepository> accountProvider,
      b.a.a_2<MenuPresenter> presenterProvider,
      b.a.a_2<HeaderStore> utilsProvider) {
    return new MenuFragmentMembersInjector(accountProvider, presenterProvider, utilsProvider);
  }

  @Override
  public void a(MenuFragment instance) {
    // A null fragment fails with NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The account repository goes through FragmentInjector first, then presenter and helper are
    // assigned.
    FragmentInjector.injectPassengerRepository(instance, accountProvider);
    instance.presenter = presenterProvider.b();
    instance.helper = utilsProvider.b();
  }
}
