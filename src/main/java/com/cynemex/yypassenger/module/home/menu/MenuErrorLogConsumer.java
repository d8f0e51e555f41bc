/*
 * Stateless singleton Action1 used as MenuPresenter's banner error handler; it only passes the
 * received throwable to KLog.e, so ad failures leave the view untouched.
 */
package com.cynemex.yypassenger.module.home.menu;

import com.socks.library.KLog;

import rx.functions.Action1;

final class MenuErrorLogConsumer implements Action1 {
  private static final MenuErrorLogConsumer INSTANCE = new MenuErrorLogConsumer();

  private MenuErrorLogConsumer() {
  }

  public static Action1 getInstance() {
    return INSTANCE;
  }

  @Override
  public void call(Object throwable) {
    KLog.e(throwable);
  }
}
