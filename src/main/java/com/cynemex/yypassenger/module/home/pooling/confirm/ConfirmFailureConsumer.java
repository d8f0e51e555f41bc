package com.cynemex.yypassenger.module.home.pooling.confirm;

/**
 * Forwards a failure to the presenter. The value must be a Throwable, or the cast throws
 * ClassCastException.
 */
final class ConfirmFailureConsumer implements f.c.b_2 {
  private final ConfirmPresenter presenter;

  private ConfirmFailureConsumer(ConfirmPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void a(Object value) {
      presenter.onNetworkError((Throwable) value);
  }

  public static f.c.b_2 create(ConfirmPresenter presenter) {
    return new ConfirmFailureConsumer(presenter);
  }
}
