/*
 * Adapts ExpressPresenter to RxJava's no-argument Action0 callback: each call forwards to the
 * presenter's onComplete, so it fits an Observable's completion slot.
 */
package com.cynemex.yypassenger.module.home.express;

import rx.functions.Action0;

final class ExpressCompleteAction implements Action0 {
  private final ExpressPresenter presenter;

  private ExpressCompleteAction(ExpressPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action0 create(ExpressPresenter presenter) {
    return new ExpressCompleteAction(presenter);
  }

  @Override
  public void call() {
    presenter.onComplete();
  }
}
