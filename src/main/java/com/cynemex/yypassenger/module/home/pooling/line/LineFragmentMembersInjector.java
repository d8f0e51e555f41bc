/*
 * Fills a LineFragment's dependencies. The passenger repository goes through the FragmentInjector
 * helper, and the presenter field is set directly from the presenter provider. The constructor's
 * asserts run only with assertions enabled.
 */
package com.cynemex.yypassenger.module.home.pooling.line;

import com.cynemex.yypassenger.common.FragmentInjector;
import com.cynemex.yypassenger.data.passenger.PassengerRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LineFragmentMembersInjector implements MembersInjector<LineFragment> {
  private final Provider<PassengerRepository> passengerRepositoryProvider;
  private final Provider<LinePresenter> linePresenterProvider;

  public LineFragmentMembersInjector(Provider<PassengerRepository> passengerRepositoryProvider,
      Provider<LinePresenter> linePresenterProvider) {
    assert passengerRepositoryProvider != null;
    this.passengerRepositoryProvider = passengerRepositoryProvider;
    assert linePresenterProvider != null;
    this.linePresenterProvider = linePresenterProvider;
  }

  public static MembersInjector<LineFragment> create(
      Provider<PassengerRepository> passengerRepositoryProvider,
      Provider<LinePresenter> linePresenterProvider) {
    return new LineFragmentMembersInjector(passengerRepositoryProvider, linePresenterProvider);
  }

  @Override
  public void injectMembers(LineFragment instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      FragmentInjector.injectPassengerRepository(instance, passengerRepositoryProvider);
    // Each call takes a fresh get(); with the line component's presenter factory, that means a
    // newly built presenter.
    instance.presenter = linePresenterProvider.get();
  }
}
