/*
 * Adapts a ConfirmPresenter into an RxJava Action1 that casts each emitted value to PoAddEntity
 * and passes it to sendPoAdd.
 */
package com.cynemex.yypassenger.module.home.pooling.confirm;

import com.cynemex.yypassenger.data.entity.PoAddEntity;

import rx.functions.Action1;

final class ConfirmAddressConsumer implements Action1 {
  private final ConfirmPresenter presenter;

  private ConfirmAddressConsumer(ConfirmPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call(Object value) {
      // The raw Action1 signature leaves this cast unchecked until it runs, so a value of another
      // type throws ClassCastException here.
      presenter.sendPoAdd((PoAddEntity) value);
  }

  public static Action1 create(ConfirmPresenter presenter) {
    return new ConfirmAddressConsumer(presenter);
  }
}
