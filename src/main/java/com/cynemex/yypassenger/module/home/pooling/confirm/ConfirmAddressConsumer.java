package com.cynemex.yypassenger.module.home.pooling.confirm;

import com.cynemex.yypassenger.data.entity.PoAddEntity;

/**
 * Forwards a PoAddEntity to the presenter. Any other value type makes the cast throw
 * ClassCastException.
 */
final class ConfirmAddressConsumer implements f.c.b_2 {
  private final ConfirmPresenter presenter;

  private ConfirmAddressConsumer(ConfirmPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void a(Object value) {
      presenter.sendPoAdd((PoAddEntity) value);
  }

  public static f.c.b_2 create(ConfirmPresenter presenter) {
    return new ConfirmAddressConsumer(presenter);
  }
}
