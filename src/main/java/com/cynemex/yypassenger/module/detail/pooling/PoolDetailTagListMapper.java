package com.cynemex.yypassenger.module.detail.pooling;

import java.util.List;

/**
 * Stateless, so one shared instance. It maps a raw List through PoolDetailPresenter.access$3000.
 */
final class PoolDetailTagListMapper implements f.c.e_2 {
  private static final PoolDetailTagListMapper INSTANCE = new PoolDetailTagListMapper();

  private PoolDetailTagListMapper() {  
  }

  public static f.c.e_2 instance() {  
    return INSTANCE;
  }

  @Override
  public Object a(Object p0) {  
    return PoolDetailPresenter.asIterable((List) p0);
  }
}
