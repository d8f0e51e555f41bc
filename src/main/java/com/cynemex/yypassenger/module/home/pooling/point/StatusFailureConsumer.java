/*
 * RxJava error callback for loadPoolingByRange. It casts the error to Throwable and forwards it to
 * onStatusFailed, which reports the network_error string through handleError.
 */
package com.cynemex.yypassenger.module.home.pooling.point;

import rx.functions.Action1;

final class StatusFailureConsumer implements Action1 {
  private final PoolingPresenter presenter;

  private StatusFailureConsumer(PoolingPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(PoolingPresenter presenter) {
    return new StatusFailureConsumer(presenter);
  }

  @Override
  public void call(Object object) {
    presenter.onStatusFailed((Throwable) (object));
  }
}
