package com.cynemex.yypassenger.module.home.pooling.confirm;

import com.cynemex.yypassenger.common.FragmentInjector;
import com.cynemex.yypassenger.data.passenger.PassengerRepository;

/**
 * Fills a ConfirmFragment's PassengerRepository and presenter members. The presenter is fetched
 * from the provider once for each injection.
 */
public final class FragmentMembersInjector implements a.a_2<ConfirmFragment> {
  private final b.a.a_2<PassengerRepository> repository;

  private final b.a.a_2<ConfirmPresenter> presenterProvider;

  public FragmentMembersInjector(
      b.a.a_2<PassengerRepository> repository,
      b.a.a_2<ConfirmPresenter> presenterProvider) {

    assert repository != null;
    this.repository = repository;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static a.a_2<ConfirmFragment> create(
      b.a.a_2<PassengerRepository> repository,
      b.a.a_2<ConfirmPresenter> presenterProvider) {
    return new FragmentMembersInjector(repository, presenterProvider);
  }

  @Override
  public void a(ConfirmFragment instance) {
    // Null is rejected before either member is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FragmentInjector.injectPassengerRepository(instance, repository);
    // Assigned directly, so the fragment's presenter field must not be private and must stay
    // visible to this package.
    instance.presenter = presenterProvider.b();
  }
}
