/*
 * Returns the single main-thread scheduler Schedulers holds, the same instance every call.
 */
package com.cynemex.utils;

import rx.Scheduler;

/**
 * The main-thread scheduler of Schedulers, under the name PoolingPresenter uses.
 */
public final class RxUtil {
    private RxUtil() {
    }

    public static Scheduler mainThread() {
        return Schedulers.main();
    }
}
