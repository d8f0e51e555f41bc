/*
 * Exposes the presenter's endQuery as an RxJava Action0, letting a reactive chain call it without
 * passing any value.
 */
package com.cynemex.yypassenger.module.home.pooling.point;

import rx.functions.Action0;

final class EndQueryAction implements Action0 {
  private final PoolingPresenter presenter;

  private EndQueryAction(PoolingPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action0 create(PoolingPresenter presenter) {
    return new EndQueryAction(presenter);
  }

  @Override
  public void call() {
     presenter.endQuery();
  }
}
