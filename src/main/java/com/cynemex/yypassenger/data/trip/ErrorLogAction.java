/*
 * One shared Rx error handler that logs the throwable through KLog and does nothing else.
 */
package com.cynemex.yypassenger.data.trip;

import com.socks.library.KLog;

import rx.functions.Action1;

final class ErrorLogAction implements Action1<Throwable> {
    /**
     * Holds no state, so one eagerly created instance serves every caller.
     */
    private static final ErrorLogAction INSTANCE = new ErrorLogAction();
    @Override public void call(Throwable throwable) {
        KLog.e(throwable);
    }

    private ErrorLogAction() {}

    public static Action1<Throwable> getInstance() {
        return INSTANCE;
    }
}
