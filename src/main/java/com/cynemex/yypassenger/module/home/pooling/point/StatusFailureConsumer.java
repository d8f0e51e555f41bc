package com.cynemex.yypassenger.module.home.pooling.point;

/**
 * Handles loadPoolingByRange errors through onStatusFailed, which shows the network_error string.
 */
final class StatusFailureConsumer implements f.c.b_2 {
  private final PoolingPresenter presenter;

  private StatusFailureConsumer(PoolingPresenter presenter) {
    this.presenter = presenter;
  }

  public static f.c.b_2 create(PoolingPresenter presenter) {
    return new StatusFailureConsumer(presenter);
  }

  @Override
  public void a(Object object) {
    presenter.onStatusFailed((Throwable) (object));
  }
}
