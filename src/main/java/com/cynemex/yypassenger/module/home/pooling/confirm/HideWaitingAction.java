/*
 * Runs hideWaiting on one bound ConfirmPresenter each time it is called, the counterpart of
 * ShowWaitingAction.
 */
package com.cynemex.yypassenger.module.home.pooling.confirm;

import rx.functions.Action0;

/**
 * Holds the presenter and hides its waiting state each time call() runs.
 */
final class HideWaitingAction implements Action0 {
  private final ConfirmPresenter presenter;

  private HideWaitingAction(ConfirmPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call() {
      // Every call is forwarded; no record is kept of whether waiting was shown.
      presenter.hideWaiting();
  }

  public static Action0 create(ConfirmPresenter presenter) {
    return new HideWaitingAction(presenter);
  }
}
