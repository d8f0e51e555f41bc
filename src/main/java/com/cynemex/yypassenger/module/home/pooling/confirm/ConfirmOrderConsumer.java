package com.cynemex.yypassenger.module.home.pooling.confirm;

import com.cynemex.yypassenger.data.entity.OrderEntity;

/**
 * Forwards an OrderEntity to the presenter. Any other value type makes the cast throw
 * ClassCastException.
 */
final class ConfirmOrderConsumer implements f.c.b_2 {
  private final ConfirmPresenter presenter;

  private ConfirmOrderConsumer(ConfirmPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void a(Object value) {
      presenter.dispatchOrder((OrderEntity) value);
  }

  public static f.c.b_2 create(ConfirmPresenter presenter) {
    return new ConfirmOrderConsumer(presenter);
  }
}
