/*
 * Adapts a ConfirmPresenter into an RxJava Action1 that casts each emitted value to OrderEntity
 * and hands it to dispatchOrder.
 */
package com.cynemex.yypassenger.module.home.pooling.confirm;

import com.cynemex.yypassenger.data.entity.OrderEntity;

import rx.functions.Action1;

final class ConfirmOrderConsumer implements Action1 {
  private final ConfirmPresenter presenter;

  private ConfirmOrderConsumer(ConfirmPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call(Object value) {
      // Raw Action1 means this cast is checked only at run time.
      presenter.dispatchOrder((OrderEntity) value);
  }

  public static Action1 create(ConfirmPresenter presenter) {
    return new ConfirmOrderConsumer(presenter);
  }
}
