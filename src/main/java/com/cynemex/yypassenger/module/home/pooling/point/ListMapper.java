package com.cynemex.yypassenger.module.home.pooling.point;

import java.util.List;

/**
 * A shared stateless instance that hands a PoolingEntity list to
 * PoolingPresenter.toEntityIterable. The cast is unchecked.
 */
final class ListMapper implements f.c.e_2 {
  private static final ListMapper INSTANCE = new ListMapper();

  private ListMapper() {}

  public static f.c.e_2 instance() {
    return INSTANCE;
  }

  @Override
  public Object a(Object obj) {
     return PoolingPresenter.toEntityIterable((List<com.cynemex.yypassenger.data.entity.PoolingEntity>) obj);
  }
}
