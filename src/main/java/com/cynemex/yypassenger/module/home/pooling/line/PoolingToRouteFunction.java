package com.cynemex.yypassenger.module.home.pooling.line;

import com.cynemex.yypassenger.data.entity.PoolingEntity;
import com.cynemex.yypassenger.module.vo.PoolingVo;

/**
 * Maps one PoolingEntity to a PoolingVo. It is stateless, so one shared instance serves every
 * call.
 */
final class PoolingToRouteFunction implements f.c.e_2 {
  private static final PoolingToRouteFunction INSTANCE = new PoolingToRouteFunction();

  private PoolingToRouteFunction() {
  }

  @Override
  public Object a(Object value) {
      return PoolingVo.fromEntity((PoolingEntity) value);
  }

  public static f.c.e_2 get() {
    return INSTANCE;
  }
}
