/*
 * Forwards to the presenter's endLoading as an RxJava Action0, so a reactive chain can run it as a
 * callback that takes no arguments.
 */
package com.cynemex.yypassenger.module.home.pooling.point;

import rx.functions.Action0;

final class EndLoadingAction implements Action0 {
  private final PoolingPresenter presenter;

  private EndLoadingAction(PoolingPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action0 create(PoolingPresenter presenter) {
    return new EndLoadingAction(presenter);
  }

  @Override
  public void call() {
     presenter.endLoading();
  }
}
