/*
 * Maps each Rx emission through PoolingPresenter.toRangeIterable. The object must be a List or the
 * cast throws ClassCastException.
 */
package com.cynemex.yypassenger.module.home.pooling.point;

import java.util.List;

import rx.functions.Func1;

/**
 * Stateless singleton like PoolingIterableMapper, but goes through toRangeIterable; used by
 * loadPoolingByRange.
 */
final class RangeIterableMapper implements Func1 {
  /**
   * One shared instance serves every caller, which works because the mapper has no fields.
   */
  private static final RangeIterableMapper instance = new RangeIterableMapper();

  private RangeIterableMapper() {
  }

  public static Func1 getInstance() {
    return instance;
  }

  @Override
  public Object call(Object object) {
    return PoolingPresenter.toRangeIterable((List) (object));
  }
}
