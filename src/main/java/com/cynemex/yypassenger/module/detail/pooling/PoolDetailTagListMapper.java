package com.cynemex.yypassenger.module.detail.pooling;

import java.util.List;

import rx.functions.Func1;

/**
 * Stateless, so one shared instance. It maps a raw List through PoolDetailPresenter.asIterable.
 */
final class PoolDetailTagListMapper implements Func1 {
  private static final PoolDetailTagListMapper INSTANCE = new PoolDetailTagListMapper();

  private PoolDetailTagListMapper() {  
  }

  public static Func1 instance() {  
    return INSTANCE;
  }

  @Override
  public Object call(Object list) {  
    return PoolDetailPresenter.asIterable((List) list);
  }
}
