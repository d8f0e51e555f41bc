package com.cynemex.yypassenger.module.detail.pooling;

import rx.functions.Action0;

/**
 * Holds the presenter and only hides its loading indicator when a() runs.
 */
final class PoolDetailRefreshAction implements Action0 {
  private final PoolDetailPresenter presenter;

  private PoolDetailRefreshAction(PoolDetailPresenter presenter) {  
    this.presenter = presenter;
  }

  public static Action0 of(PoolDetailPresenter presenter) {  
    return new PoolDetailRefreshAction(presenter);
  }

  @Override
  public void call() {  
    presenter.hideLoading();
  }
}
