/*
 * Shared stateless RxJava Action1 that passes every received object unchanged to KLog.e;
 * getInstance always returns the one INSTANCE, since the class holds no state.
 */
package com.cynemex.yypassenger.module.home.express;

import com.socks.library.KLog;

import rx.functions.Action1;

final class ExpressErrorLogConsumer implements Action1 {
  private static final ExpressErrorLogConsumer INSTANCE = new ExpressErrorLogConsumer();

  private ExpressErrorLogConsumer() {
  }

  public static Action1 getInstance() {
    return INSTANCE;
  }

  @Override
  public void call(Object x) {
    KLog.e(x);
  }
}
