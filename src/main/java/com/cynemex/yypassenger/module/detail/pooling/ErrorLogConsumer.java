/*
 * Shared RxJava action that hands each throwable it receives to PoolDetailPresenter.logError;
 * create always returns the one stateless instance.
 */
package com.cynemex.yypassenger.module.detail.pooling;

import rx.functions.Action1;

final class ErrorLogConsumer implements Action1 {
    private static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    private ErrorLogConsumer() {
    }

    public static Action1 create() {
        return INSTANCE;
    }

    @Override
    public void call(Object throwable) {
        PoolDetailPresenter.logError((Throwable) throwable);
    }
}
