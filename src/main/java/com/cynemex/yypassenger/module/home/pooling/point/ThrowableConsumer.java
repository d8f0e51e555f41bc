/*
 * Sends a Throwable emitted by an RxJava stream to the presenter's onQueryFailed, for use as an
 * error callback; the Object argument is cast to Throwable.
 */
package com.cynemex.yypassenger.module.home.pooling.point;

import rx.functions.Action1;

final class ThrowableConsumer implements Action1 {
  private final PoolingPresenter presenter;

  private ThrowableConsumer(PoolingPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(PoolingPresenter presenter) {
    return new ThrowableConsumer(presenter);
  }

  @Override
  public void call(Object obj) {
     presenter.onQueryFailed((Throwable) obj);
  }
}
