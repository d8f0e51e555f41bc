package com.cynemex.yypassenger.module.home.pooling.confirm;

/**
 * Forwards a Throwable to access$4900, apart from the two other failure consumers. Other value
 * types fail the cast.
 */
final class ConfirmTimeoutFailureConsumer implements f.c.b_2 {
  private final ConfirmPresenter presenter;

  private ConfirmTimeoutFailureConsumer(ConfirmPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void a(Object value) {
      presenter.onRequestErrorWithCode((Throwable) value);
  }

  public static f.c.b_2 create(ConfirmPresenter presenter) {
    return new ConfirmTimeoutFailureConsumer(presenter);
  }
}
