/*
 * Stateless shared RxJava function that turns each PoolingEntity into a PoolingVo via
 * PoolingVo.fromEntity. loadPoolingByRange maps with it, and a non-entity input throws
 * ClassCastException.
 */
package com.cynemex.yypassenger.module.home.pooling.point;

import com.cynemex.yypassenger.data.entity.PoolingEntity;
import com.cynemex.yypassenger.module.vo.PoolingVo;

import rx.functions.Func1;

final class PoolingVoMapper implements Func1 {
  private static final PoolingVoMapper instance = new PoolingVoMapper();

  private PoolingVoMapper() {
  }

  public static Func1 getInstance() {
    return instance;
  }

  @Override
  public Object call(Object object) {
    return PoolingVo.fromEntity((PoolingEntity) (object));
  }
}
