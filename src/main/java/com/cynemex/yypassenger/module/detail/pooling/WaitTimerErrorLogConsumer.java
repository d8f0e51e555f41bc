/*
 * Stateless Action1 kept as one static instance; call logs whatever it receives through KLog.e and
 * does nothing else, so a failure of the wait timer shows up only in the log.
 */
package com.cynemex.yypassenger.module.detail.pooling;

import com.socks.library.KLog;

import rx.functions.Action1;

/**
 * Holds no state, so create always returns the single shared instance instead of allocating a new
 * one.
 * It logs the errors of the 1 s driver-wait timer.
 */
final class WaitTimerErrorLogConsumer implements Action1 {
    private static final WaitTimerErrorLogConsumer INSTANCE = new WaitTimerErrorLogConsumer();

    private WaitTimerErrorLogConsumer() {
    }

    public static Action1 create() {
        return INSTANCE;
    }

    @Override
    public void call(Object throwable) {
        KLog.e(throwable);
    }
}
