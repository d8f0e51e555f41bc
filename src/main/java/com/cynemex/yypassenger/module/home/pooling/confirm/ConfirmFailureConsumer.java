/*
 * Adapts a ConfirmPresenter into an RxJava error callback that forwards each Throwable it receives
 * to onNetworkError.
 */
package com.cynemex.yypassenger.module.home.pooling.confirm;

import rx.functions.Action1;

final class ConfirmFailureConsumer implements Action1 {
  private final ConfirmPresenter presenter;

  private ConfirmFailureConsumer(ConfirmPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call(Object value) {
      // The raw Action1 signature makes this cast necessary; anything but a Throwable fails here.
      presenter.onNetworkError((Throwable) value);
  }

  public static Action1 create(ConfirmPresenter presenter) {
    return new ConfirmFailureConsumer(presenter);
  }
}
