package com.cynemex.yypassenger.module.home.pooling.point;

import java.util.List;

/**
 * Stateless singleton that hands the List to toIterable4 unchanged; a non-List value throws
 * ClassCastException.
 */
final class PoolingIterableMapper implements f.c.e_2 {
  private static final PoolingIterableMapper instance = new PoolingIterableMapper();

  private PoolingIterableMapper() {
  }

  public static f.c.e_2 getInstance() {
    return instance;
  }

  @Override
  public Object a(Object object) {
    return PoolingPresenter.toIterable4((List) (object));
  }
}
