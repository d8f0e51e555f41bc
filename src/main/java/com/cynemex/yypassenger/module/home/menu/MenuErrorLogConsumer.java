package com.cynemex.yypassenger.module.home.menu;

/**
 * Ad-loading failures are only logged, so the banner keeps its current state.
 */
final class MenuErrorLogConsumer implements f.c.b_2 {
  private static final MenuErrorLogConsumer INSTANCE = new MenuErrorLogConsumer();

  private MenuErrorLogConsumer() {
  }

  public static f.c.b_2 getInstance() {
    return INSTANCE;
  }

  @Override
  public void a(Object throwable) {
    com.b.a.a_2.c((Throwable) throwable);
  }
}
