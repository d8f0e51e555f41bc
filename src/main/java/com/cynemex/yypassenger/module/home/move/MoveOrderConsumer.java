/*
 * An Action1 that passes each emitted OrderEntity, together with its presenter, to
 * MovePresenter.handleOrderSubStatus.
 */
package com.cynemex.yypassenger.module.home.move;

import com.cynemex.yypassenger.data.entity.OrderEntity;

import rx.functions.Action1;

final class MoveOrderConsumer implements Action1 {

    private final MovePresenter presenter;

    private MoveOrderConsumer(MovePresenter moveHomePresenter) {
        this.presenter = moveHomePresenter;
    }

    public static Action1 create(MovePresenter moveHomePresenter) {
        return new MoveOrderConsumer(moveHomePresenter);
    }

    @Override
    public void call(Object obj) {
        // An argument of any other type fails this cast with ClassCastException; null passes the
        // cast unchanged.
        MovePresenter.handleOrderSubStatus(this.presenter, (OrderEntity) obj);
    }
}
