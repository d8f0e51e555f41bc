package com.cynemex.yypassenger.module.home.pooling.point;

import com.cynemex.yypassenger.data.entity.PoolingEntity;
import com.cynemex.yypassenger.module.vo.PoolingVo;

/**
 * The same mapping as PoolingToVoMapper, PoolingVo.fromEntity on a PoolingEntity, through one
 * shared instance.
 */
final class EntityToVoMapper implements f.c.e_2 {
  private static final EntityToVoMapper INSTANCE = new EntityToVoMapper();

  private EntityToVoMapper() {}

  public static f.c.e_2 instance() {
    return INSTANCE;
  }

  @Override
  public Object a(Object obj) {
     return PoolingVo.fromEntity((PoolingEntity) obj);
  }
}
