/*
 * A raw RxJava Action1 that forwards each emitted OrderEntity to presenter.sendOrder; create
 * builds a fresh instance bound to one presenter, and any other emitted type throws
 * ClassCastException.
 */
package com.cynemex.yypassenger.module.home.pooling.confirm;

import com.cynemex.yypassenger.data.entity.OrderEntity;

import rx.functions.Action1;

final class OrderEntityConsumer implements Action1 {
    private final ConfirmPresenter presenter;

    private OrderEntityConsumer(ConfirmPresenter confirmPresenter) {
        this.presenter = confirmPresenter;
    }

    public static Action1 create(ConfirmPresenter confirmPresenter) {
        return new OrderEntityConsumer(confirmPresenter);
    }

    @Override
    public void call(Object obj) {
        this.presenter.sendOrder((OrderEntity) obj);
    }
}
