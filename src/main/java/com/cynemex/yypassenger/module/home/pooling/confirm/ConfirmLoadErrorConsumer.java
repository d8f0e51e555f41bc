/*
 * Adapts presenter.onLoadError into a raw rx Action1 so it can be passed where a failure callback
 * is expected, capturing one presenter per instance.
 */
package com.cynemex.yypassenger.module.home.pooling.confirm;

import rx.functions.Action1;

/**
 * Forwards a failure to presenter.onLoadError. The value must be a Throwable, or the cast throws
 * ClassCastException.
 */
final class ConfirmLoadErrorConsumer implements Action1 {
  private final ConfirmPresenter presenter;

  private ConfirmLoadErrorConsumer(ConfirmPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call(Object value) {
      // A null value passes the cast and reaches onLoadError as null.
      presenter.onLoadError((Throwable) value);
  }

  public static Action1 create(ConfirmPresenter presenter) {
    return new ConfirmLoadErrorConsumer(presenter);
  }
}
