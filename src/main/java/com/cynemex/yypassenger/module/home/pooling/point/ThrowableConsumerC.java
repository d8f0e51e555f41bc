package com.cynemex.yypassenger.module.home.pooling.point;

/**
 * Reports a loadAllPoolings failure through handlePoolingError, which shows the network_error string.
 */
final class ThrowableConsumerC implements f.c.b_2 {
  private final PoolingPresenter presenter;

  private ThrowableConsumerC(PoolingPresenter presenter) {
    this.presenter = presenter;
  }

  public static f.c.b_2 create(PoolingPresenter presenter) {
    return new ThrowableConsumerC(presenter);
  }

  @Override
  public void a(Object obj) {
    presenter.handlePoolingError((Throwable) obj);
  }
}
