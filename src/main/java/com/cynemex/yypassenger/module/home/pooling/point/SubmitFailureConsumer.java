package com.cynemex.yypassenger.module.home.pooling.point;

import rx.functions.Action1;

/**
 * Routes a loadMyPoolings failure to onSubmitFailed, which reports it with the network_error
 * string.
 */
final class SubmitFailureConsumer implements Action1 {
  private final PoolingPresenter presenter;

  private SubmitFailureConsumer(PoolingPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(PoolingPresenter presenter) {
    return new SubmitFailureConsumer(presenter);
  }

  @Override
  public void call(Object object) {
    presenter.onSubmitFailed((Throwable) object);
  }
}
