package com.cynemex.yypassenger.module.home.pooling.point;

/**
 * Routes each received Throwable to presenter.handlePoolingError. Other object types throw
 * ClassCastException.
 */
final class PoolingErrorConsumer implements f.c.b_2 {
  private final PoolingPresenter presenter;

  private PoolingErrorConsumer(PoolingPresenter presenter) {
    this.presenter = presenter;
  }

  public static f.c.b_2 create(PoolingPresenter presenter) {
    return new PoolingErrorConsumer(presenter);
  }

  @Override
  public void a(Object obj) {
     presenter.handlePoolingError((java.lang.Throwable) obj);
  }
}
