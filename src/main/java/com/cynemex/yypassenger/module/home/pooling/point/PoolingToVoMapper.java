/*
 * Converts a PoolingEntity to a PoolingVo through PoolingVo.fromEntity as a stateless Func1. The
 * instance method returns one shared object, so every caller gets the same mapper.
 */
package com.cynemex.yypassenger.module.home.pooling.point;

import com.cynemex.yypassenger.data.entity.PoolingEntity;
import com.cynemex.yypassenger.module.vo.PoolingVo;

import rx.functions.Func1;

final class PoolingToVoMapper implements Func1 {
  private static final PoolingToVoMapper INSTANCE = new PoolingToVoMapper();

  private PoolingToVoMapper() {}

  public static Func1 instance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object obj) {
     return PoolingVo.fromEntity((PoolingEntity) obj);
  }
}
