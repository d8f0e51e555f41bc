package com.cynemex.yypassenger.module.detail.pooling;

import com.cynemex.yypassenger.module.vo.OrderVo;

/**
 * Casts the received object to OrderVo and hands it to the presenter through access$3600. Any
 * other type throws ClassCastException.
 */
final class PoolDetailFragmentOrderAction implements f.c.b_2 {
  private final PoolDetailPresenter presenter;

  private PoolDetailFragmentOrderAction(PoolDetailPresenter presenter) {  
    this.presenter = presenter;
  }

  public static f.c.b_2 of(PoolDetailPresenter presenter) {  
    return new PoolDetailFragmentOrderAction(presenter);
  }

  @Override
  public void a(Object p0) {  
    presenter.handleOrderState((OrderVo) p0);
  }
}
