/*
 * An Action1 that forwards each emitted PoolingEntity to presenter.sendPooling; create builds one
 * per presenter, and it holds no state beyond that reference. Any other value throws
 * ClassCastException.
 */
package com.cynemex.yypassenger.module.home.pooling.confirm;

import com.cynemex.yypassenger.data.entity.PoolingEntity;

import rx.functions.Action1;

final class PoolingEntityConsumer implements Action1 {
    private final ConfirmPresenter presenter;

    private PoolingEntityConsumer(ConfirmPresenter confirmPresenter) {
        this.presenter = confirmPresenter;
    }

    public static Action1 create(ConfirmPresenter confirmPresenter) {
        return new PoolingEntityConsumer(confirmPresenter);
    }

    @Override
    public void call(Object obj) {
        this.presenter.sendPooling((PoolingEntity) obj);
    }
}
