/*
 * Bridges an Rx error callback to the presenter: call receives the raw object, casts it to
 * Throwable and hands it to onCirclesFailed. It only fits a slot whose object is always a
 * Throwable.
 */
package com.cynemex.yypassenger.module.home.pooling.point;

import rx.functions.Action1;

/**
 * Routes a loadMyPoolings failure to onCirclesFailed, which reports it with the network_error
 * string.
 */
final class CirclesFailureConsumer implements Action1 {
  private final PoolingPresenter presenter;

  private CirclesFailureConsumer(PoolingPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(PoolingPresenter presenter) {
    return new CirclesFailureConsumer(presenter);
  }

  @Override
  public void call(Object object) {
    presenter.onCirclesFailed((Throwable) (object));
  }
}
