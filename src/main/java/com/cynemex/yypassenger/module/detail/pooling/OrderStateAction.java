/*
 * Action1 created through of, one per presenter, that types each emitted order: the cast to
 * OrderVo happens here, so handleOrderState receives a typed value, null included.
 */
package com.cynemex.yypassenger.module.detail.pooling;

import com.cynemex.yypassenger.module.vo.OrderVo;

import rx.functions.Action1;

/**
 * Casts the received object to OrderVo and hands it to the presenter through handleOrderState. Any
 * other type throws ClassCastException.
 */
final class OrderStateAction implements Action1 {
  private final PoolDetailPresenter presenter;

  private OrderStateAction(PoolDetailPresenter presenter) {  
    this.presenter = presenter;
  }

  public static Action1 of(PoolDetailPresenter presenter) {  
    return new OrderStateAction(presenter);
  }

  @Override
  public void call(Object order) {  
    presenter.handleOrderState((OrderVo) order);
  }
}
