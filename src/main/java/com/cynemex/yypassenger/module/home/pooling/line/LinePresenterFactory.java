package com.cynemex.yypassenger.module.home.pooling.line;

import com.cynemex.yypassenger.data.pooling.PoolingRepositoryImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Every get() constructs a new LinePresenter, so callers never share one. The view and repository
 * are fetched on each call.
 */
public final class LinePresenterFactory implements Factory<LinePresenter> {
  private final MembersInjector<LinePresenter> membersInjector;
  private final Provider<LineContract.LineView> viewProvider;
  private final Provider<PoolingRepositoryImpl> repositoryProvider;

  public LinePresenterFactory(MembersInjector<LinePresenter> membersInjector,
      Provider<LineContract.LineView> viewProvider,
      Provider<PoolingRepositoryImpl> repositoryProvider) {
    // These asserts run only with assertions enabled. Otherwise a null provider fails later,
    // inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LinePresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new LinePresenter(viewProvider.get(), repositoryProvider.get()));
  }

  public static Factory<LinePresenter> create(MembersInjector<LinePresenter> membersInjector,
      Provider<LineContract.LineView> viewProvider,
      Provider<PoolingRepositoryImpl> repositoryProvider) {
    return new LinePresenterFactory(membersInjector, viewProvider, repositoryProvider);
  }
}
