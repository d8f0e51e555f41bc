package com.cynemex.utils;

import f.c_2;

/**
 * The compose transformer of Schedulers (work on io, results on the main thread), under the name
 * WalletPresenter uses.
 */
public final class RxSchedulers {
    private RxSchedulers() {
    }

    public static <T> c_2.Tr<T, T> io() {
        return Schedulers.applySchedulers();
    }
}
