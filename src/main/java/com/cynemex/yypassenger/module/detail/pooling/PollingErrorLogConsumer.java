/*
 * Stateless Action1 kept as a single static instance; call passes whatever it receives, Throwable
 * or not, to KLog.e and shows nothing to the user.
 */
package com.cynemex.yypassenger.module.detail.pooling;

import com.socks.library.KLog;

import rx.functions.Action1;

/**
 * Holds no state, so create always returns the same shared instance for every caller.
 * It logs the errors of the 15 s order-polling timer.
 */
final class PollingErrorLogConsumer implements Action1 {
    private static final PollingErrorLogConsumer INSTANCE = new PollingErrorLogConsumer();

    private PollingErrorLogConsumer() {
    }

    public static Action1 create() {
        return INSTANCE;
    }

    @Override
    public void call(Object throwable) {
        KLog.e(throwable);
    }
}
