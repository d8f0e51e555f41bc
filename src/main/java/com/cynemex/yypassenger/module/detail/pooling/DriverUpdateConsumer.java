/*
 * Raw Action1 subscriber that binds one presenter at create time; each emission is cast to Long
 * and passed to postDriverUpdate, so every timer tick causes exactly one update call.
 */
package com.cynemex.yypassenger.module.detail.pooling;

import rx.functions.Action1;

/**
 * Forwards each received value to postDriverUpdate. A boxed Integer fails the Long cast, so
 * sources must emit Long.
 * It takes the ticks of the 15 s order-polling timer.
 */
final class DriverUpdateConsumer implements Action1 {
    private final PoolDetailPresenter presenter;

    private DriverUpdateConsumer(PoolDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(PoolDetailPresenter presenter) {
        return new DriverUpdateConsumer(presenter);
    }

    @Override
    public void call(Object aLong) {
        presenter.postDriverUpdate((Long) aLong);
    }
}
