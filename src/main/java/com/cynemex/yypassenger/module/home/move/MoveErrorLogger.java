/*
 * A stateless Action1 that writes each object it receives to the KLog error log; create always
 * returns the one shared instance.
 */
package com.cynemex.yypassenger.module.home.move;

import com.socks.library.KLog;

import rx.functions.Action1;

final class MoveErrorLogger implements Action1 {

    private static final MoveErrorLogger instance = new MoveErrorLogger();

    private MoveErrorLogger() {
    }

    public static Action1 create() {
        return instance;
    }

    @Override
    public void call(Object obj) {
        KLog.e(obj);
    }
}
