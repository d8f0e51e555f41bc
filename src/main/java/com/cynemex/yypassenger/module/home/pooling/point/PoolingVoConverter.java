package com.cynemex.yypassenger.module.home.pooling.point;

import com.cynemex.yypassenger.data.entity.PoolingEntity;
import com.cynemex.yypassenger.module.vo.PoolingVo;

/**
 * A shared stateless instance that converts a PoolingEntity with PoolingVo.fromEntity. Non-entity
 * input throws ClassCastException.
 */
final class PoolingVoConverter implements f.c.e_2 {
  private static final PoolingVoConverter INSTANCE = new PoolingVoConverter();

  private PoolingVoConverter() {}

  public static f.c.e_2 instance() {
    return INSTANCE;
  }

  @Override
  public Object a(Object obj) {
     return PoolingVo.fromEntity((PoolingEntity) obj);
  }
}
