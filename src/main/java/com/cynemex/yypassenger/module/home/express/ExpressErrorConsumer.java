package com.cynemex.yypassenger.module.home.express;

/**
 * Hands each value to the presenter's onError; it must be a Throwable.
 */
final class ExpressErrorConsumer implements f.c.b_2 {
  private final ExpressPresenter presenter;

  private ExpressErrorConsumer(ExpressPresenter presenter) {
    this.presenter = presenter;
  }

  public static f.c.b_2 create(ExpressPresenter presenter) {
    return new ExpressErrorConsumer(presenter);
  }

  @Override
  public void a(Object x) {
    presenter.onError((Throwable) x);
  }
}
