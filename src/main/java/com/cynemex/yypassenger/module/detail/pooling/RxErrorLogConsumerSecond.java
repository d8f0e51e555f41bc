package com.cynemex.yypassenger.module.detail.pooling;

import com.socks.library.KLog;

import rx.functions.Action1;

/**
 * Holds no state, so create always returns the single shared instance instead of allocating a new
 * one.
 */
final class RxErrorLogConsumerSecond implements Action1 {
    private static final RxErrorLogConsumerSecond INSTANCE = new RxErrorLogConsumerSecond();

    private RxErrorLogConsumerSecond() {
    }

    public static Action1 create() {
        return INSTANCE;
    }

    @Override
    public void call(Object throwable) {
        KLog.e(throwable);
    }
}
