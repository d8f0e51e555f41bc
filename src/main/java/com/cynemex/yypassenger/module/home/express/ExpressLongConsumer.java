package com.cynemex.yypassenger.module.home.express;

import rx.functions.Action1;

/**
 * Binds a fixed position at creation, so every Long x reaches onTick tagged with that same
 * position.
 */
final class ExpressLongConsumer implements Action1 {
  private final ExpressPresenter presenter;
  private final int position;

  private ExpressLongConsumer(ExpressPresenter presenter, int position) {
    this.presenter = presenter;
    this.position = position;
  }

  public static Action1 create(ExpressPresenter presenter, int position) {
    return new ExpressLongConsumer(presenter,  position);
  }

  @Override
  public void call(Object x) {
    presenter.onTick(position,  (Long) x);
  }
}
