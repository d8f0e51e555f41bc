/*
 * Runs when loadPoolingByRange is subscribed and calls the presenter's beginRefresh, which shows
 * the loading view before the request starts.
 */
package com.cynemex.yypassenger.module.home.pooling.point;

import rx.functions.Action0;

final class BeginRefreshAction implements Action0 {
  private final PoolingPresenter presenter;

  private BeginRefreshAction(PoolingPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action0 create(PoolingPresenter presenter) {
    return new BeginRefreshAction(presenter);
  }

  @Override
  public void call() {
    presenter.beginRefresh();
  }
}
