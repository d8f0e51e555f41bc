/*
 * Wraps the presenter's beginQuery call as an RxJava Action0, letting a reactive chain invoke it
 * without arguments at the point it chooses.
 */
package com.cynemex.yypassenger.module.home.pooling.point;

import rx.functions.Action0;

final class BeginQueryAction implements Action0 {
  private final PoolingPresenter presenter;

  private BeginQueryAction(PoolingPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action0 create(PoolingPresenter presenter) {
    return new BeginQueryAction(presenter);
  }

  @Override
  public void call() {
     presenter.beginQuery();
  }
}
