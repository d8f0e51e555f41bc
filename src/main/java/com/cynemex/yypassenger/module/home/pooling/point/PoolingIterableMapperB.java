package com.cynemex.yypassenger.module.home.pooling.point;

import java.util.List;

import rx.functions.Func1;

/**
 * Stateless singleton like PoolingIterableMapper, but goes through toIterable2; used by
 * loadPoolingByRange.
 */
final class PoolingIterableMapperB implements Func1 {
  private static final PoolingIterableMapperB instance = new PoolingIterableMapperB();

  private PoolingIterableMapperB() {
  }

  public static Func1 getInstance() {
    return instance;
  }

  @Override
  public Object call(Object object) {
    return PoolingPresenter.toIterable2((List) object);
  }
}
