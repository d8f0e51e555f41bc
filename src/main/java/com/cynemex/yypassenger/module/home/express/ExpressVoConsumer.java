package com.cynemex.yypassenger.module.home.express;

import com.cynemex.yypassenger.module.vo.PassengerVo;

/**
 * Forwards each PassengerVo to the presenter; any other element type fails the cast with
 * ClassCastException.
 */
final class ExpressVoConsumer implements f.c.b_2 {
  private final ExpressPresenter presenter;

  private ExpressVoConsumer(ExpressPresenter presenter) {
    this.presenter = presenter;
  }

  public static f.c.b_2 create(ExpressPresenter presenter) {
    return new ExpressVoConsumer(presenter);
  }

  @Override
  public void a(Object x) {
    presenter.showPassenger((PassengerVo) x);
  }
}
