package com.cynemex.yypassenger.module.home.express;

import com.amap.api.location.AMapLocation;

/**
 * Calls the static ExpressPresenter.handleLocation, so no presenter reference is held here.
 */
final class ExpressLocationConsumer implements f.c.b_2 {
  private static final ExpressLocationConsumer INSTANCE = new ExpressLocationConsumer();

  private ExpressLocationConsumer() {
  }

  public static f.c.b_2 getInstance() {
    return INSTANCE;
  }

  @Override
  public void a(Object x) {
    ExpressPresenter.handleLocation((AMapLocation) x);
  }
}
