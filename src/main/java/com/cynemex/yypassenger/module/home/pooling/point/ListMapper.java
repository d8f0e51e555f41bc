/*
 * Maps an emitted list of PoolingEntity through the presenter's static toEntityIterable, as a
 * Func1 for an RxJava chain; every caller gets one shared instance.
 */
package com.cynemex.yypassenger.module.home.pooling.point;

import com.cynemex.yypassenger.data.entity.PoolingEntity;

import java.util.List;

import rx.functions.Func1;

final class ListMapper implements Func1 {
  private static final ListMapper INSTANCE = new ListMapper();

  private ListMapper() {}

  public static Func1 instance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object obj) {
     return PoolingPresenter.toEntityIterable((List<PoolingEntity>) obj);
  }
}
