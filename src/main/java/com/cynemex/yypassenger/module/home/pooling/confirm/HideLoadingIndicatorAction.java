/*
 * Lets presenter.hideLoadingIndicator be supplied wherever an rx no-argument callback is expected;
 * each instance is bound to one presenter.
 */
package com.cynemex.yypassenger.module.home.pooling.confirm;

import rx.functions.Action0;

/**
 * Holds the presenter and hides its loading indicator each time call() runs.
 */
final class HideLoadingIndicatorAction implements Action0 {
  private final ConfirmPresenter presenter;

  private HideLoadingIndicatorAction(ConfirmPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call() {
      // Repeated calls hide again; nothing tracks whether the indicator was shown.
      presenter.hideLoadingIndicator();
  }

  public static Action0 create(ConfirmPresenter presenter) {
    return new HideLoadingIndicatorAction(presenter);
  }
}
