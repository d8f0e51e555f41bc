package com.cynemex.yypassenger.module.home.pooling.point;

import com.cynemex.yypassenger.data.entity.PoolingEntity;
import com.cynemex.yypassenger.module.vo.PoolingVo;

/**
 * Maps each PoolingEntity of loadPoolingByRoute to a PoolingVo through one shared instance.
 */
final class PoolingToVoMapperB implements f.c.e_2 {
  private static final PoolingToVoMapperB INSTANCE = new PoolingToVoMapperB();

  private PoolingToVoMapperB() {}

  public static f.c.e_2 instance() {
    return INSTANCE;
  }

  @Override
  public Object a(Object obj) {
    return PoolingVo.fromEntity((PoolingEntity) obj);
  }
}
