/*
 * Stateless singleton Action1 that casts each emitted object to AMapLocation and passes it to the
 * static ExpressPresenter.handleLocation, so no presenter instance is needed.
 */
package com.cynemex.yypassenger.module.home.express;

import com.amap.api.location.AMapLocation;

import rx.functions.Action1;

final class ExpressLocationConsumer implements Action1 {
  private static final ExpressLocationConsumer INSTANCE = new ExpressLocationConsumer();

  private ExpressLocationConsumer() {
  }

  public static Action1 getInstance() {
    return INSTANCE;
  }

  @Override
  public void call(Object x) {
    ExpressPresenter.handleLocation((AMapLocation) x);
  }
}
