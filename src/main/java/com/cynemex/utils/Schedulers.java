/*
 * One Handler on the main Looper backs the main-thread scheduler; applySchedulers pairs rx's io
 * scheduler for subscription with that scheduler for delivery.
 */
package com.cynemex.utils;

import android.os.Handler;
import android.os.Looper;

import rx.Observable;
import rx.Scheduler;

/**
 * The app's rx schedulers. The main-thread scheduler posts every action to a Handler on the main
 * Looper, so results reach views on the UI thread.
 */
public final class Schedulers {
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    /**
     * The full name is needed because this class is also called Schedulers; Handler.post serves as
     * the Executor, and its boolean result is dropped.
     */
    private static final Scheduler MAIN_THREAD = rx.schedulers.Schedulers.from(MAIN_HANDLER::post);

    private Schedulers() {
    }

    public static Scheduler main() {
        return MAIN_THREAD;
    }

    /**
     * For compose: the work runs on the io scheduler and its results are delivered on the main
     * thread.
     */
    public static <T> Observable.Transformer<T, T> applySchedulers() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                // subscribeOn moves subscription and upstream work to io; observeOn posts onNext,
                // onError and onCompleted to the main Handler.
                return observable.subscribeOn(rx.schedulers.Schedulers.io()).observeOn(MAIN_THREAD);
            }
        };
    }
}
