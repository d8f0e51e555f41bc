package com.cynemex.yypassenger.module.detail.pooling;

import com.socks.library.KLog;

import rx.functions.Action1;

/**
 * Holds no state, so create always returns the same shared instance for every caller.
 */
final class RxErrorLogConsumer implements Action1 {
    private static final RxErrorLogConsumer INSTANCE = new RxErrorLogConsumer();

    private RxErrorLogConsumer() {
    }

    public static Action1 create() {
        return INSTANCE;
    }

    @Override
    public void call(Object throwable) {
        KLog.e(throwable);
    }
}
