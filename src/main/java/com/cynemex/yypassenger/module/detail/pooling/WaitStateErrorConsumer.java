/*
 * Action1 that create builds around one presenter, holding no other state; every error it is
 * handed goes to onWaitStateError, which alone decides how the wait state reacts.
 */
package com.cynemex.yypassenger.module.detail.pooling;

import rx.functions.Action1;

/**
 * Forwards each received error to onWaitStateError. Values other than a Throwable or null fail the
 * cast.
 */
final class WaitStateErrorConsumer implements Action1 {
    private final PoolDetailPresenter presenter;

    private WaitStateErrorConsumer(PoolDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(PoolDetailPresenter presenter) {
        return new WaitStateErrorConsumer(presenter);
    }

    @Override
    public void call(Object throwable) {
        presenter.onWaitStateError((Throwable) throwable);
    }
}
