package com.cynemex.yypassenger.module.home.pooling.line;

import com.cynemex.yypassenger.common.FragmentInjector;
import com.cynemex.yypassenger.data.passenger.PassengerRepository;

/**
 * Each call pulls a fresh presenter from linePresenterProvider, so injecting twice replaces the
 * fragment's presenter.
 */
public final class LineFragmentMembersInjector implements a.a_2<LineFragment> {
  private final b.a.a_2<PassengerRepository> passengerRepositoryProvider;
  private final b.a.a_2<LinePresenter> linePresenterProvider;

  public LineFragmentMembersInjector(b.a.a_2<PassengerRepository> passengerRepositoryProvider,
      b.a.a_2<LinePresenter> linePresenterProvider) {
    assert passengerRepositoryProvider != null;
    this.passengerRepositoryProvider = passengerRepositoryProvider;
    assert linePresenterProvider != null;
    this.linePresenterProvider = linePresenterProvider;
  }

  public static a.a_2<LineFragment> create(
      b.a.a_2<PassengerRepository> passengerRepositoryProvider,
      b.a.a_2<LinePresenter> linePresenterProvider) {
    return new LineFragmentMembersInjector(passengerRepositoryProvider, linePresenterProvider);
  }

  @Override
  public void a(LineFragment instance) {
    // Fails fast with NullPointerException before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      // The repository is injected before the presenter, and the presenter is not built from it.
      FragmentInjector.injectPassengerRepository(instance, passengerRepositoryProvider);
    instance.presenter = linePresenterProvider.b();
  }
}
