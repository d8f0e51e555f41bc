/*
 * Fills a PoolDetailFragment's injected members. The passenger repository is set through the
 * shared FragmentInjector helper, and then the presenter field is set from its provider. Both
 * providers are captured once at construction and read on each injectMembers call.
 */
package com.cynemex.yypassenger.module.detail.pooling;

import com.cynemex.yypassenger.common.FragmentInjector;
import com.cynemex.yypassenger.data.passenger.PassengerRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PoolDetailFragmentMembersInjector implements MembersInjector<PoolDetailFragment> {
  private final Provider<PassengerRepository> passengerRepositoryProvider;
  private final Provider<PoolDetailPresenter> presenterProvider;

  public PoolDetailFragmentMembersInjector(Provider<PassengerRepository> passengerRepositoryProvider, Provider<PoolDetailPresenter> presenterProvider) {
    // These asserts run only when JVM assertions are enabled; otherwise a null provider is stored
    // and fails later, at injection.
    assert passengerRepositoryProvider != null;
    this.passengerRepositoryProvider = passengerRepositoryProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PoolDetailFragment> create(Provider<PassengerRepository> passengerRepositoryProvider, Provider<PoolDetailPresenter> presenterProvider) {
      return new PoolDetailFragmentMembersInjector(passengerRepositoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PoolDetailFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FragmentInjector.injectPassengerRepository(instance, passengerRepositoryProvider);
    // Each injection asks the provider again; whether that yields a new presenter depends on that
    // provider.
    instance.presenter = presenterProvider.get();
  }

}
