package com.cynemex.yypassenger.module.home.pooling.line;

import rx.functions.Action0;

/**
 * Action0 that hides the loading view through LinePresenter.hideLoading; loadLines runs it when
 * its request completes or fails.
 */
final class LoadFinishAction implements Action0 {
  private final LinePresenter presenter;

  private LoadFinishAction(LinePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call() {
      presenter.hideLoading();
  }

  public static Action0 create(LinePresenter presenter) {
    return new LoadFinishAction(presenter);
  }
}
