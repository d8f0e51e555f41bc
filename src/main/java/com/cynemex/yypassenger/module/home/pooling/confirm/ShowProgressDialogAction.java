/*
 * Runs showProgressDialog on one bound ConfirmPresenter each time it is called, the counterpart of
 * HideProgressDialogAction.
 */
package com.cynemex.yypassenger.module.home.pooling.confirm;

import rx.functions.Action0;

/**
 * Holds the presenter and shows its progress dialog each time call() runs.
 */
final class ShowProgressDialogAction implements Action0 {
  private final ConfirmPresenter presenter;

  private ShowProgressDialogAction(ConfirmPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call() {
      // Nothing here prevents a second call while the dialog is already showing.
      presenter.showProgressDialog();
  }

  public static Action0 create(ConfirmPresenter presenter) {
    return new ShowProgressDialogAction(presenter);
  }
}
