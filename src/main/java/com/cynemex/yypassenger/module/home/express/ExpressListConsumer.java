/*
 * RxJava Action1 bound to one ExpressPresenter: each emitted object is cast to ExpressVo and
 * handed to showExpress, so any other element type fails with ClassCastException inside call.
 */
package com.cynemex.yypassenger.module.home.express;

import com.cynemex.yypassenger.module.vo.ExpressVo;

import rx.functions.Action1;

final class ExpressListConsumer implements Action1 {
  private final ExpressPresenter presenter;

  private ExpressListConsumer(ExpressPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(ExpressPresenter presenter) {
    return new ExpressListConsumer(presenter);
  }

  @Override
  public void call(Object x) {
    presenter.showExpress((ExpressVo) x);
  }
}
