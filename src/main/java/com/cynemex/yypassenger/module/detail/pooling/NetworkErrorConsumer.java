/*
 * Action1 created per presenter through create; it keeps no state of its own, so
 * handleNetworkError alone decides what happens with each error it is handed.
 */
package com.cynemex.yypassenger.module.detail.pooling;

import rx.functions.Action1;

/**
 * Routes each received value to handleNetworkError. The cast throws ClassCastException unless the
 * value is a Throwable or null.
 */
final class NetworkErrorConsumer implements Action1 {
    private final PoolDetailPresenter presenter;

    private NetworkErrorConsumer(PoolDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(PoolDetailPresenter presenter) {
        return new NetworkErrorConsumer(presenter);
    }

    @Override
    public void call(Object throwable) {
        presenter.handleNetworkError((Throwable) throwable);
    }
}
