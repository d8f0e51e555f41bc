/*
 * Converts one PoolingEntity into a PoolingVo for an RxJava map step, using one shared stateless
 * instance. Because Func1 is raw, an input of another type fails with ClassCastException.
 */
package com.cynemex.yypassenger.module.home.pooling.point;

import com.cynemex.yypassenger.data.entity.PoolingEntity;
import com.cynemex.yypassenger.module.vo.PoolingVo;

import rx.functions.Func1;

final class EntityToVoMapper implements Func1 {
  private static final EntityToVoMapper INSTANCE = new EntityToVoMapper();

  private EntityToVoMapper() {}

  public static Func1 instance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object obj) {
     return PoolingVo.fromEntity((PoolingEntity) obj);
  }
}
