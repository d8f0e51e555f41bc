/*
 * Adapts an RxJava error callback to ConfirmPresenter: each Throwable it receives goes to
 * presenter.onRequestError, and any argument that is not a Throwable fails the cast.
 */
package com.cynemex.yypassenger.module.home.pooling.confirm;

import rx.functions.Action1;

final class ErrorConsumer implements Action1 {
    private final ConfirmPresenter presenter;

    private ErrorConsumer(ConfirmPresenter confirmPresenter) {
        this.presenter = confirmPresenter;
    }

    public static Action1 create(ConfirmPresenter confirmPresenter) {
        return new ErrorConsumer(confirmPresenter);
    }

    @Override
    public void call(Object obj) {
        this.presenter.onRequestError((Throwable) obj);
    }
}
