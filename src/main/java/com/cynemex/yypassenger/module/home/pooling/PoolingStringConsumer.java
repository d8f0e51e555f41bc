package com.cynemex.yypassenger.module.home.pooling;

import rx.functions.Action1;

/**
 * Forwards each emitted String to the pooling presenter. A obj of any other type fails the cast.
 */
final class PoolingStringConsumer implements Action1 {

    private final PoolingHomePresenter presenter;

    private PoolingStringConsumer(PoolingHomePresenter poolingHomePresenter) {
        this.presenter = poolingHomePresenter;
    }

    public static Action1 create(PoolingHomePresenter poolingHomePresenter) {
        return new PoolingStringConsumer(poolingHomePresenter);
    }

    @Override
    public void call(Object obj) {
        PoolingHomePresenter.cancelWaiting(this.presenter, (String) obj);
    }
}
