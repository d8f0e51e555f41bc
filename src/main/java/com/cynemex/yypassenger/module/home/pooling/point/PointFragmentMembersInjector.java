/*
 * Dagger members injector for PointFragment that holds one provider for the passenger repository
 * and one for the presenter. Each injectMembers call asks both providers for values. The
 * repository goes through the shared FragmentInjector helper. The presenter is assigned straight
 * to the fragment's presenter field, so get() is called once per injected fragment.
 */
package com.cynemex.yypassenger.module.home.pooling.point;

import com.cynemex.yypassenger.common.FragmentInjector;
import com.cynemex.yypassenger.data.passenger.PassengerRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PointFragmentMembersInjector implements MembersInjector<PointFragment> {
  private final Provider<PassengerRepository> passengerRepositoryProvider;

  private final Provider<PoolingPresenter> presenterProvider;

  public PointFragmentMembersInjector(
      Provider<PassengerRepository> passengerRepositoryProvider,
      Provider<PoolingPresenter> presenterProvider) {
    // These asserts only run with assertions enabled; otherwise a null provider is stored and
    // fails later, at injection time.
    assert passengerRepositoryProvider != null;
    this.passengerRepositoryProvider = passengerRepositoryProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PointFragment> create(
      Provider<PassengerRepository> passengerRepositoryProvider,
      Provider<PoolingPresenter> presenterProvider) {
    return new PointFragmentMembersInjector(passengerRepositoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PointFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FragmentInjector.injectPassengerRepository(instance, passengerRepositoryProvider);
    instance.presenter = presenterProvider.get();
  }
}
