package com.cynemex.yypassenger.module.detail.pooling;

import com.cynemex.yypassenger.module.vo.OrderVo;

import rx.functions.Action1;

/**
 * Casts the received object to OrderVo and hands it to the presenter through access$3600. Any
 * other type throws ClassCastException.
 */
final class PoolDetailFragmentOrderAction implements Action1 {
  private final PoolDetailPresenter presenter;

  private PoolDetailFragmentOrderAction(PoolDetailPresenter presenter) {  
    this.presenter = presenter;
  }

  public static Action1 of(PoolDetailPresenter presenter) {  
    return new PoolDetailFragmentOrderAction(presenter);
  }

  @Override
  public void call(Object p0) {  
    presenter.handleOrderState((OrderVo) p0);
  }
}
