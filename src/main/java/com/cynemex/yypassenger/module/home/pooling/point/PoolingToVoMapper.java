package com.cynemex.yypassenger.module.home.pooling.point;

import com.cynemex.yypassenger.data.entity.PoolingEntity;
import com.cynemex.yypassenger.module.vo.PoolingVo;

/**
 * A shared stateless instance that maps a PoolingEntity through PoolingVo.fromEntity. Other input
 * fails the cast.
 */
final class PoolingToVoMapper implements f.c.e_2 {
  private static final PoolingToVoMapper INSTANCE = new PoolingToVoMapper();

  private PoolingToVoMapper() {}

  public static f.c.e_2 instance() {
    return INSTANCE;
  }

  @Override
  public Object a(Object obj) {
     return PoolingVo.fromEntity((PoolingEntity) obj);
  }
}
