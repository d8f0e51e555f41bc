/*
 * RxJava action bound to one PoolDetailPresenter: each throwable it receives is cast and passed to
 * that presenter's onOrderNotFound, and every create call makes a new instance.
 */
package com.cynemex.yypassenger.module.detail.pooling;

import rx.functions.Action1;

final class OrderNotFoundConsumer implements Action1 {
    private final PoolDetailPresenter presenter;

    private OrderNotFoundConsumer(PoolDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(PoolDetailPresenter presenter) {
        return new OrderNotFoundConsumer(presenter);
    }

    @Override
    public void call(Object throwable) {
        presenter.onOrderNotFound((Throwable) throwable);
    }
}
