package com.cynemex.yypassenger.module.home.pooling.line;

import com.cynemex.yypassenger.data.pooling.PoolingRepositoryImpl;

/**
 * Every b() constructs a new LinePresenter, so callers never share one. The view and repository
 * are fetched on each call.
 */
public final class LinePresenterFactory implements a.a.b_2<LinePresenter> {
  private final a.a_2<LinePresenter> membersInjector;
  private final b.a.a_2<LineContract.LineView> viewProvider;
  private final b.a.a_2<PoolingRepositoryImpl> repositoryProvider;

  public LinePresenterFactory(a.a_2<LinePresenter> membersInjector,
      b.a.a_2<LineContract.LineView> viewProvider,
      b.a.a_2<PoolingRepositoryImpl> repositoryProvider) {
    // These asserts run only with assertions enabled. Otherwise a null provider fails later,
    // inside b().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LinePresenter b() {
    return a.a.c_2.a(membersInjector, new LinePresenter(viewProvider.b(), repositoryProvider.b()));
  }

  public static a.a.b_2<LinePresenter> create(a.a_2<LinePresenter> membersInjector,
      b.a.a_2<LineContract.LineView> viewProvider,
      b.a.a_2<PoolingRepositoryImpl> repositoryProvider) {
    return new LinePresenterFactory(membersInjector, viewProvider, repositoryProvider);
  }
}
