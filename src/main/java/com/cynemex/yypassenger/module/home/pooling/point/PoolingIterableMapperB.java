package com.cynemex.yypassenger.module.home.pooling.point;

import java.util.List;

/**
 * Stateless singleton like PoolingIterableMapper, but goes through toIterable2; used by
 * loadPoolingByRange.
 */
final class PoolingIterableMapperB implements f.c.e_2 {
  private static final PoolingIterableMapperB instance = new PoolingIterableMapperB();

  private PoolingIterableMapperB() {
  }

  public static f.c.e_2 getInstance() {
    return instance;
  }

  @Override
  public Object a(Object object) {
    return PoolingPresenter.toIterable2((List) (object));
  }
}
