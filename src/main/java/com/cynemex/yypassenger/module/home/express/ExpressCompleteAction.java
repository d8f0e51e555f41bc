package com.cynemex.yypassenger.module.home.express;

/**
 * Takes no value and only tells the presenter that the sequence has completed.
 */
final class ExpressCompleteAction implements f.c.a_2 {
  private final ExpressPresenter presenter;

  private ExpressCompleteAction(ExpressPresenter presenter) {
    this.presenter = presenter;
  }

  public static f.c.a_2 create(ExpressPresenter presenter) {
    return new ExpressCompleteAction(presenter);
  }

  @Override
  public void a() {
    presenter.onComplete();
  }
}
