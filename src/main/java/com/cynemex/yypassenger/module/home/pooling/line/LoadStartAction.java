package com.cynemex.yypassenger.module.home.pooling.line;

import rx.functions.Action0;

/**
 * Action0 that shows the loading view through LinePresenter.showLoading; loadLines runs it when
 * its request is subscribed.
 */
final class LoadStartAction implements Action0 {
  private final LinePresenter presenter;

  private LoadStartAction(LinePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call() {
      presenter.showLoading();
  }

  public static Action0 create(LinePresenter presenter) {
    return new LoadStartAction(presenter);
  }
}
