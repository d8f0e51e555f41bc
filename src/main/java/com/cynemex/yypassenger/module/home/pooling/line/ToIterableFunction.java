package com.cynemex.yypassenger.module.home.pooling.line;

import java.util.List;

import rx.functions.Func1;

/**
 * Stateless mapper that passes a List through as an Iterable, so concatMapIterable in loadLines
 * can emit its elements one by one.
 */
final class ToIterableFunction implements Func1 {
  private static final ToIterableFunction INSTANCE = new ToIterableFunction();

  private ToIterableFunction() {
  }

  @Override
  public Object call(Object value) {
      return LinePresenter.toIterable((List) value);
  }

  public static Func1 get() {
    return INSTANCE;
  }
}
