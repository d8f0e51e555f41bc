package com.cynemex.yypassenger.module.home.pooling.confirm;

/**
 * Forwards a failure to access$4700. The value must be a Throwable, or the cast throws
 * ClassCastException.
 */
final class ConfirmSecondFailureConsumer implements f.c.b_2 {
  private final ConfirmPresenter presenter;

  private ConfirmSecondFailureConsumer(ConfirmPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void a(Object value) {
      presenter.onLoadError((Throwable) value);
  }

  public static f.c.b_2 create(ConfirmPresenter presenter) {
    return new ConfirmSecondFailureConsumer(presenter);
  }
}
