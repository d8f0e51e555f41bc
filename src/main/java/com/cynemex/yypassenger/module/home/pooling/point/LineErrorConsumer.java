/*
 * Passes an error from an RxJava stream to the presenter's handleLineError, for use as an error
 * callback; the untyped argument is cast to Throwable.
 */
package com.cynemex.yypassenger.module.home.pooling.point;

import rx.functions.Action1;

final class LineErrorConsumer implements Action1 {
  private final PoolingPresenter presenter;

  private LineErrorConsumer(PoolingPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(PoolingPresenter presenter) {
    return new LineErrorConsumer(presenter);
  }

  @Override
  public void call(Object obj) {
     presenter.handleLineError((Throwable) obj);
  }
}
