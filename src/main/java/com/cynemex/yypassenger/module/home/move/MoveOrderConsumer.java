package com.cynemex.yypassenger.module.home.move;

import com.cynemex.yypassenger.data.entity.OrderEntity;

import rx.functions.Action1;

/**
 * Passes each OrderEntity to the presenter. Any other value type throws ClassCastException at the
 * cast, not earlier.
 */
final class MoveOrderConsumer implements Action1 {

    private final MovePresenter presenter;

    private MoveOrderConsumer(MovePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(MovePresenter presenter) {
        return new MoveOrderConsumer(presenter);
    }

    @Override
    public void call(Object value) {
        MovePresenter.handleOrderSubStatus(this.presenter, (OrderEntity) value);
    }
}
