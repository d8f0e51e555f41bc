package com.cynemex.yypassenger.module.home.pooling.point;

import java.util.List;

/**
 * A shared stateless instance that hands a PoolingEntity list to PoolingPresenter.toIterable. The
 * generic cast is unchecked.
 */
final class PointListMapper implements f.c.e_2 {
  private static final PointListMapper INSTANCE = new PointListMapper();

  private PointListMapper() {}

  public static f.c.e_2 instance() {
    return INSTANCE;
  }

  @Override
  public Object a(Object obj) {
     return PoolingPresenter.toIterable((List<com.cynemex.yypassenger.data.entity.PoolingEntity>) obj);
  }
}
