package com.cynemex.yypassenger.module.detail.pooling;

import rx.functions.Action1;

/**
 * Forwards each received value to onTimerTick. The cast accepts only Long or null, so a boxed
 * Integer throws.
 */
final class PresenterLongConsumer implements Action1 {
    private final PoolDetailPresenter presenter;

    private PresenterLongConsumer(PoolDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(PoolDetailPresenter presenter) {
        return new PresenterLongConsumer(presenter);
    }

    @Override
    public void call(Object aLong) {
        presenter.onTimerTick((Long) aLong);
    }
}
