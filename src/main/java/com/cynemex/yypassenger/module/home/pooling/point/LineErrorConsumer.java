package com.cynemex.yypassenger.module.home.pooling.point;

/**
 * Routes each received Throwable to presenter.handleLineError. Any other object type fails the
 * cast.
 */
final class LineErrorConsumer implements f.c.b_2 {
  private final PoolingPresenter presenter;

  private LineErrorConsumer(PoolingPresenter presenter) {
    this.presenter = presenter;
  }

  public static f.c.b_2 create(PoolingPresenter presenter) {
    return new LineErrorConsumer(presenter);
  }

  @Override
  public void a(Object obj) {
     presenter.handleLineError((java.lang.Throwable) obj);
  }
}
