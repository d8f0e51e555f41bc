package com.cynemex.yypassenger.module.home.express;

/**
 * Holds no state, so a single instance is shared for every error.
 */
final class ExpressErrorLogConsumer implements f.c.b_2 {
  private static final ExpressErrorLogConsumer INSTANCE = new ExpressErrorLogConsumer();

  private ExpressErrorLogConsumer() {
  }

  public static f.c.b_2 getInstance() {
    return INSTANCE;
  }

  @Override
  public void a(Object x) {
    com.b.a.a_2.c((Throwable) x);
  }
}
