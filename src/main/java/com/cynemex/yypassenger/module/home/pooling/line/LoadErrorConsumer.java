package com.cynemex.yypassenger.module.home.pooling.line;

/**
 * Hands any failure to showError, which reports it with the network_error string.
 */
final class LoadErrorConsumer implements f.c.b_2 {
  private final LinePresenter presenter;

  private LoadErrorConsumer(LinePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void a(Object value) {
      presenter.showError((Throwable) value);
  }

  public static f.c.b_2 create(LinePresenter presenter) {
    return new LoadErrorConsumer(presenter);
  }
}
