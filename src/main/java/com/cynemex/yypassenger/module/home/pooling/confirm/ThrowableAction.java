/*
 * Sends a failure of the first-start origin pipeline to onLocateError. This includes the
 * NoSuchElementException raised when no candidate passes first's test. The value is cast to
 * Throwable.
 */
package com.cynemex.yypassenger.module.home.pooling.confirm;

import rx.functions.Action1;

final class ThrowableAction implements Action1 {

    private final ConfirmPresenter presenter;

    private ThrowableAction(ConfirmPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(ConfirmPresenter presenter) {
        return new ThrowableAction(presenter);
    }

    @Override
    public void call(Object value) {
        presenter.onLocateError((Throwable) value);
    }
}
