package com.cynemex.yypassenger.module.home.express;

import rx.functions.Action1;

/**
 * Hands each x to the presenter's onError; it must be a Throwable.
 */
final class ExpressErrorConsumer implements Action1 {
  private final ExpressPresenter presenter;

  private ExpressErrorConsumer(ExpressPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(ExpressPresenter presenter) {
    return new ExpressErrorConsumer(presenter);
  }

  @Override
  public void call(Object x) {
    presenter.onError((Throwable) x);
  }
}
