package com.cynemex.yypassenger.module.home.pooling.confirm;

import com.cynemex.yypassenger.data.entity.OrderEntity;

/**
 * Hands each received object to presenter.sendOrder. The cast fails for anything other than an
 * OrderEntity.
 */
final class OrderEntityConsumer implements f.c.b_2 {
    private final ConfirmPresenter presenter;

    private OrderEntityConsumer(ConfirmPresenter confirmPresenter) {
        this.presenter = confirmPresenter;
    }

    public static f.c.b_2 create(ConfirmPresenter confirmPresenter) {
        return new OrderEntityConsumer(confirmPresenter);
    }

    @Override
    public void a(Object obj) {
        this.presenter.sendOrder((OrderEntity) obj);
    }
}
