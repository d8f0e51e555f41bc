/*
 * Runs when the loadPoolingByRange chain completes or fails and calls endRefresh, so the loading
 * view is hidden in either case.
 */
package com.cynemex.yypassenger.module.home.pooling.point;

import rx.functions.Action0;

final class EndRefreshAction implements Action0 {
  private final PoolingPresenter presenter;

  private EndRefreshAction(PoolingPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action0 create(PoolingPresenter presenter) {
    return new EndRefreshAction(presenter);
  }

  @Override
  public void call() {
    presenter.endRefresh();
  }
}
