/*
 * Forwards a Throwable from an RxJava stream to the presenter's handlePoolingError, for use as an
 * error callback; the value is cast from Object.
 */
package com.cynemex.yypassenger.module.home.pooling.point;

import rx.functions.Action1;

final class PoolingErrorConsumer implements Action1 {
  private final PoolingPresenter presenter;

  private PoolingErrorConsumer(PoolingPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(PoolingPresenter presenter) {
    return new PoolingErrorConsumer(presenter);
  }

  @Override
  public void call(Object obj) {
     presenter.handlePoolingError((Throwable) obj);
  }
}
