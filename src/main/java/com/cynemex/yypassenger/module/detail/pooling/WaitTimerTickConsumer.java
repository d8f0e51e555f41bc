/*
 * Action1 created per presenter through create that keeps only that presenter; each timer emission
 * is cast and handed to onTimerTick, so only the presenter interprets the count.
 */
package com.cynemex.yypassenger.module.detail.pooling;

import rx.functions.Action1;

/**
 * Forwards each received value to onTimerTick. The cast accepts only Long or null, so a boxed
 * Integer throws.
 * It takes the ticks of the 1 s driver-wait timer.
 */
final class WaitTimerTickConsumer implements Action1 {
    private final PoolDetailPresenter presenter;

    private WaitTimerTickConsumer(PoolDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(PoolDetailPresenter presenter) {
        return new WaitTimerTickConsumer(presenter);
    }

    @Override
    public void call(Object aLong) {
        presenter.onTimerTick((Long) aLong);
    }
}
