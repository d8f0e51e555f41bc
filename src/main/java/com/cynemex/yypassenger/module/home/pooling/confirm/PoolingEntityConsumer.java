package com.cynemex.yypassenger.module.home.pooling.confirm;

import com.cynemex.yypassenger.data.entity.PoolingEntity;

/**
 * Hands each received object to presenter.sendPooling. The cast fails for anything other than a
 * PoolingEntity.
 */
final class PoolingEntityConsumer implements f.c.b_2 {
    private final ConfirmPresenter presenter;

    private PoolingEntityConsumer(ConfirmPresenter confirmPresenter) {
        this.presenter = confirmPresenter;
    }

    public static f.c.b_2 create(ConfirmPresenter confirmPresenter) {
        return new PoolingEntityConsumer(confirmPresenter);
    }

    @Override
    public void a(Object obj) {
        this.presenter.sendPooling((PoolingEntity) obj);
    }
}
