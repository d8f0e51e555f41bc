package com.cynemex.yypassenger.module.home.pooling.point;

/**
 * Routes a loadMyPoolings failure to onSubmitFailed, which reports it with the network_error
 * string.
 */
final class SubmitFailureConsumer implements f.c.b_2 {
  private final PoolingPresenter presenter;

  private SubmitFailureConsumer(PoolingPresenter presenter) {
    this.presenter = presenter;
  }

  public static f.c.b_2 create(PoolingPresenter presenter) {
    return new SubmitFailureConsumer(presenter);
  }

  @Override
  public void a(Object object) {
    presenter.onSubmitFailed((Throwable) (object));
  }
}
