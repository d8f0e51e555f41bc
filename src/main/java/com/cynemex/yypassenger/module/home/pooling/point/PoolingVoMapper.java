package com.cynemex.yypassenger.module.home.pooling.point;

import com.cynemex.yypassenger.data.entity.PoolingEntity;
import com.cynemex.yypassenger.module.vo.PoolingVo;

/**
 * Stateless singleton that turns a PoolingEntity into a PoolingVo; any other input type throws
 * ClassCastException.
 */
final class PoolingVoMapper implements f.c.e_2 {
  private static final PoolingVoMapper instance = new PoolingVoMapper();

  private PoolingVoMapper() {
  }

  public static f.c.e_2 getInstance() {
    return instance;
  }

  @Override
  public Object a(Object object) {
    return PoolingVo.fromEntity((PoolingEntity) (object));
  }
}
