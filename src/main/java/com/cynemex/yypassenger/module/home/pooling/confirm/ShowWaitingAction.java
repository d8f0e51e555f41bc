/*
 * Runs showWaiting on one bound ConfirmPresenter each time it is called, the counterpart of
 * HideWaitingAction.
 */
package com.cynemex.yypassenger.module.home.pooling.confirm;

import rx.functions.Action0;

/**
 * Holds the presenter and shows its waiting state each time call() runs.
 */
final class ShowWaitingAction implements Action0 {
  private final ConfirmPresenter presenter;

  private ShowWaitingAction(ConfirmPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call() {
      // Forwarded unconditionally; no count of shows and hides is kept.
      presenter.showWaiting();
  }

  public static Action0 create(ConfirmPresenter presenter) {
    return new ShowWaitingAction(presenter);
  }
}
