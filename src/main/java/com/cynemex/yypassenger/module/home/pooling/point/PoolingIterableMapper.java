package com.cynemex.yypassenger.module.home.pooling.point;

import java.util.List;

import rx.functions.Func1;

/**
 * Stateless singleton that hands the List to toPoolingIterable unchanged; a non-List object throws
 * ClassCastException.
 */
final class PoolingIterableMapper implements Func1 {
  private static final PoolingIterableMapper instance = new PoolingIterableMapper();

  private PoolingIterableMapper() {
  }

  public static Func1 getInstance() {
    return instance;
  }

  @Override
  public Object call(Object object) {
    return PoolingPresenter.toPoolingIterable((List) (object));
  }
}
