package com.cynemex.yypassenger.module.home.express;

import com.cynemex.yypassenger.module.vo.ExpressVo;

/**
 * Passes each ExpressVo to the presenter's showExpress; elements of another type throw
 * ClassCastException.
 */
final class ExpressListConsumer implements f.c.b_2 {
  private final ExpressPresenter presenter;

  private ExpressListConsumer(ExpressPresenter presenter) {
    this.presenter = presenter;
  }

  public static f.c.b_2 create(ExpressPresenter presenter) {
    return new ExpressListConsumer(presenter);
  }

  @Override
  public void a(Object x) {
    presenter.showExpress((ExpressVo) x);
  }
}
