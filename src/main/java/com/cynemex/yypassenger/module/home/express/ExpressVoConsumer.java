/*
 * Action1 bound to one ExpressPresenter that casts each emitted object to PassengerVo and calls
 * showPassenger with it; a non-PassengerVo element throws ClassCastException in call.
 */
package com.cynemex.yypassenger.module.home.express;

import com.cynemex.yypassenger.module.vo.PassengerVo;

import rx.functions.Action1;

final class ExpressVoConsumer implements Action1 {
  private final ExpressPresenter presenter;

  private ExpressVoConsumer(ExpressPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(ExpressPresenter presenter) {
    return new ExpressVoConsumer(presenter);
  }

  @Override
  public void call(Object x) {
    presenter.showPassenger((PassengerVo) x);
  }
}
