/*
 * Stateless mapper, shared as one static instance, that converts each PoolingEntity to a PoolingVo
 * through PoolingVo.fromEntity; loadLines applies it to every element.
 */
package com.cynemex.yypassenger.module.home.pooling.line;

import com.cynemex.yypassenger.data.entity.PoolingEntity;
import com.cynemex.yypassenger.module.vo.PoolingVo;

import rx.functions.Func1;

final class PoolingToRouteFunction implements Func1 {
  private static final PoolingToRouteFunction INSTANCE = new PoolingToRouteFunction();

  private PoolingToRouteFunction() {
  }

  @Override
  public Object call(Object value) {
      return PoolingVo.fromEntity((PoolingEntity) value);
  }

  public static Func1 get() {
    return INSTANCE;
  }
}
