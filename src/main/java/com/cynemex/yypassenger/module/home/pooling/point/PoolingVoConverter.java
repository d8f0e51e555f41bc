/*
 * Applies PoolingVo.fromEntity to each emitted PoolingEntity as a raw Func1; the instance method
 * always returns the one shared object, which holds no state.
 */
package com.cynemex.yypassenger.module.home.pooling.point;

import com.cynemex.yypassenger.data.entity.PoolingEntity;
import com.cynemex.yypassenger.module.vo.PoolingVo;

import rx.functions.Func1;

final class PoolingVoConverter implements Func1 {
  private static final PoolingVoConverter INSTANCE = new PoolingVoConverter();

  private PoolingVoConverter() {}

  public static Func1 instance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object obj) {
     return PoolingVo.fromEntity((PoolingEntity) obj);
  }
}
