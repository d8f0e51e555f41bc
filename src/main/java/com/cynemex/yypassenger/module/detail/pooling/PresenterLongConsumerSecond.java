package com.cynemex.yypassenger.module.detail.pooling;

import rx.functions.Action1;

/**
 * Forwards each received value to postDriverUpdate. A boxed Integer fails the Long cast, so
 * sources must emit Long.
 */
final class PresenterLongConsumerSecond implements Action1 {
    private final PoolDetailPresenter presenter;

    private PresenterLongConsumerSecond(PoolDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(PoolDetailPresenter presenter) {
        return new PresenterLongConsumerSecond(presenter);
    }

    @Override
    public void call(Object aLong) {
        presenter.postDriverUpdate((Long) aLong);
    }
}
