/*
 * Delegates to Schedulers.applySchedulers: a new transformer each call, subscribing on io,
 * observing on main.
 */
package com.cynemex.utils;

import rx.Observable;

/**
 * The compose transformer of Schedulers (work on io, results on the main thread), under the name
 * WalletPresenter uses.
 */
public final class RxSchedulers {
    private RxSchedulers() {
    }

    public static <T> Observable.Transformer<T, T> io() {
        return Schedulers.applySchedulers();
    }
}
