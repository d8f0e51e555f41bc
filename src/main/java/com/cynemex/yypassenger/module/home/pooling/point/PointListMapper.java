/*
 * Turns an emitted list of PoolingEntity into the result of PoolingPresenter.toIterable, as a
 * shared stateless Func1 for an RxJava chain; the input cast is unchecked.
 */
package com.cynemex.yypassenger.module.home.pooling.point;

import com.cynemex.yypassenger.data.entity.PoolingEntity;

import java.util.List;

import rx.functions.Func1;

final class PointListMapper implements Func1 {
  private static final PointListMapper INSTANCE = new PointListMapper();

  private PointListMapper() {}

  public static Func1 instance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object obj) {
     return PoolingPresenter.toIterable((List<PoolingEntity>) obj);
  }
}
