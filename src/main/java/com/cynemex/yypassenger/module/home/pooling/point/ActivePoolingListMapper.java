package com.cynemex.yypassenger.module.home.pooling.point;

import java.util.List;

/**
 * Hands the loadMyPoolings list on unchanged as an Iterable, through PoolingPresenter.toIterable.
 */
final class ActivePoolingListMapper implements f.c.e_2 {
  private static final ActivePoolingListMapper INSTANCE = new ActivePoolingListMapper();

  private ActivePoolingListMapper() {}

  public static f.c.e_2 instance() {
    return INSTANCE;
  }

  @Override
  public Object a(Object obj) {
    return PoolingPresenter.toIterable((List) obj);
  }
}
