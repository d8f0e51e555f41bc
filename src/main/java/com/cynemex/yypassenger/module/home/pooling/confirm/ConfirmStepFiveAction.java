package com.cynemex.yypassenger.module.home.pooling.confirm;

import rx.functions.Action0;

/**
 * Holds the presenter and hides its waiting state each time a() runs.
 */
final class ConfirmStepFiveAction implements Action0 {
  private final ConfirmPresenter presenter;

  private ConfirmStepFiveAction(ConfirmPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call() {
      presenter.hideWaiting();
  }

  public static Action0 create(ConfirmPresenter presenter) {
    return new ConfirmStepFiveAction(presenter);
  }
}
