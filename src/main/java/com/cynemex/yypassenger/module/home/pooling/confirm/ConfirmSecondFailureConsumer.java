package com.cynemex.yypassenger.module.home.pooling.confirm;

import rx.functions.Action1;

/**
 * Forwards a failure to access$4700. The value must be a Throwable, or the cast throws
 * ClassCastException.
 */
final class ConfirmSecondFailureConsumer implements Action1 {
  private final ConfirmPresenter presenter;

  private ConfirmSecondFailureConsumer(ConfirmPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call(Object value) {
      presenter.onLoadError((Throwable) value);
  }

  public static Action1 create(ConfirmPresenter presenter) {
    return new ConfirmSecondFailureConsumer(presenter);
  }
}
