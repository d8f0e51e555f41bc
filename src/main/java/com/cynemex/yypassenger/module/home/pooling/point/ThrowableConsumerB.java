package com.cynemex.yypassenger.module.home.pooling.point;

/**
 * Reports a loadPoolingByRoute failure through handleLineError, which shows the network_error string.
 */
final class ThrowableConsumerB implements f.c.b_2 {
  private final PoolingPresenter presenter;

  private ThrowableConsumerB(PoolingPresenter presenter) {
    this.presenter = presenter;
  }

  public static f.c.b_2 create(PoolingPresenter presenter) {
    return new ThrowableConsumerB(presenter);
  }

  @Override
  public void a(Object obj) {
    presenter.handleLineError((Throwable) obj);
  }
}
