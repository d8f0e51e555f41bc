/*
 * Logs a throwable through KLog. It handles errors of the delayed refresh scheduled by
 * onPassengerChanged and behaves the same as ErrorLogAction.
 */
package com.cynemex.yypassenger.data.trip;

import com.socks.library.KLog;

import rx.functions.Action1;

final class TripTrackerErrorAction implements Action1<Throwable> {
    private static final TripTrackerErrorAction INSTANCE = new TripTrackerErrorAction();

    @Override public void call(Throwable throwable) {
        KLog.e(throwable);
    }

    private TripTrackerErrorAction() {}

    public static Action1<Throwable> getInstance() {
        return INSTANCE;
    }
}
