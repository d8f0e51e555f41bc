package com.cynemex.yypassenger.module.detail.pooling;


/**
 * Forwards each received value to onTimerTick. The cast accepts only Long or null, so a boxed
 * Integer throws.
 */
final class PresenterLongConsumer implements f.c.b_2 {
    private final PoolDetailPresenter presenter;

    private PresenterLongConsumer(PoolDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static f.c.b_2 create(PoolDetailPresenter presenter) {
        return new PresenterLongConsumer(presenter);
    }

    @Override
    public void a(Object aLong) {
        presenter.onTimerTick((Long) aLong);
    }
}
