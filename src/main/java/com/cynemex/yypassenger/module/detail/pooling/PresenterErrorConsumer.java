package com.cynemex.yypassenger.module.detail.pooling;

import rx.functions.Action1;

/**
 * Routes each received value to handleNetworkError. The cast throws ClassCastException unless the
 * value is a Throwable or null.
 */
final class PresenterErrorConsumer implements Action1 {
    private final PoolDetailPresenter presenter;

    private PresenterErrorConsumer(PoolDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(PoolDetailPresenter presenter) {
        return new PresenterErrorConsumer(presenter);
    }

    @Override
    public void call(Object throwable) {
        presenter.handleNetworkError((Throwable) throwable);
    }
}
