package com.cynemex.yypassenger.module.home.pooling.line;

import java.util.List;

/**
 * Returns the same list instance, only typed as Iterable. It is stateless, so one instance is
 * shared.
 */
final class ToIterableFunction implements f.c.e_2 {
  private static final ToIterableFunction INSTANCE = new ToIterableFunction();

  private ToIterableFunction() {
  }

  @Override
  public Object a(Object value) {
      return LinePresenter.toIterable((List) value);
  }

  public static f.c.e_2 get() {
    return INSTANCE;
  }
}
