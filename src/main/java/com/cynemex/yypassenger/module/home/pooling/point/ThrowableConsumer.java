package com.cynemex.yypassenger.module.home.pooling.point;

/**
 * Forwards each received Throwable to presenter.onQueryFailed. Any other object type fails the
 * cast.
 */
final class ThrowableConsumer implements f.c.b_2 {
  private final PoolingPresenter presenter;

  private ThrowableConsumer(PoolingPresenter presenter) {
    this.presenter = presenter;
  }

  public static f.c.b_2 create(PoolingPresenter presenter) {
    return new ThrowableConsumer(presenter);
  }

  @Override
  public void a(Object obj) {
     presenter.onQueryFailed((java.lang.Throwable) obj);
  }
}
