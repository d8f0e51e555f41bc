package com.cynemex.yypassenger.module.home.move;

import com.cynemex.yypassenger.data.entity.OrderEntity;

/**
 * Passes each OrderEntity to the presenter. Any other value type throws ClassCastException at the
 * cast, not earlier.
 */
final class MoveOrderConsumer implements f.c.b_2 {

    private final MovePresenter presenter;

    private MoveOrderConsumer(MovePresenter moveHomePresenter) {
        this.presenter = moveHomePresenter;
    }

    public static f.c.b_2 create(MovePresenter moveHomePresenter) {
        return new MoveOrderConsumer(moveHomePresenter);
    }

    @Override
    public void a(Object obj) {
        MovePresenter.access$3900(this.presenter, (OrderEntity) obj);
    }
}
