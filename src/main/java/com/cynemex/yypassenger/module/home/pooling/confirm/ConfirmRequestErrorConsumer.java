/*
 * Casts each value it receives to Throwable and hands it to the captured presenter's
 * onRequestErrorWithCode.
 */
package com.cynemex.yypassenger.module.home.pooling.confirm;

import rx.functions.Action1;

/**
 * Forwards a Throwable to onRequestErrorWithCode, apart from the two other failure consumers. Other value
 * types fail the cast.
 */
final class ConfirmRequestErrorConsumer implements Action1 {
  private final ConfirmPresenter presenter;

  private ConfirmRequestErrorConsumer(ConfirmPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call(Object value) {
      // A null value passes the cast unchanged; anything that is not a Throwable throws
      // ClassCastException before the presenter is reached.
      presenter.onRequestErrorWithCode((Throwable) value);
  }

  public static Action1 create(ConfirmPresenter presenter) {
    return new ConfirmRequestErrorConsumer(presenter);
  }
}
