/*
 * Adapts the presenter's beginLoading call to an RxJava Action0, so a reactive chain can trigger
 * it as a no-argument callback.
 */
package com.cynemex.yypassenger.module.home.pooling.point;

import rx.functions.Action0;

final class BeginLoadingAction implements Action0 {
  private final PoolingPresenter presenter;

  private BeginLoadingAction(PoolingPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action0 create(PoolingPresenter presenter) {
    return new BeginLoadingAction(presenter);
  }

  @Override
  public void call() {
     presenter.beginLoading();
  }
}
