package com.cynemex.yypassenger.module.home.express;

/**
 * Binds a fixed position at creation, so every Long value reaches onTick tagged with that same
 * position.
 */
final class ExpressLongConsumer implements f.c.b_2 {
  private final ExpressPresenter presenter;
  private final int position;

  private ExpressLongConsumer(ExpressPresenter presenter, int position) {
    this.presenter = presenter;
    this.position = position;
  }

  public static f.c.b_2 create(ExpressPresenter presenter, int position) {
    return new ExpressLongConsumer(presenter,  position);
  }

  @Override
  public void a(Object x) {
    presenter.onTick(position,  (Long) x);
  }
}
