/*
 * Runs hideProgressDialog on one bound ConfirmPresenter each time it is called, the counterpart of
 * ShowProgressDialogAction.
 */
package com.cynemex.yypassenger.module.home.pooling.confirm;

import rx.functions.Action0;

/**
 * Holds the presenter and hides its progress dialog each time call() runs.
 */
final class HideProgressDialogAction implements Action0 {
  private final ConfirmPresenter presenter;

  private HideProgressDialogAction(ConfirmPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call() {
      // Holds no flag, so every call reaches the presenter whether or not a dialog is showing.
      presenter.hideProgressDialog();
  }

  public static Action0 create(ConfirmPresenter presenter) {
    return new HideProgressDialogAction(presenter);
  }
}
