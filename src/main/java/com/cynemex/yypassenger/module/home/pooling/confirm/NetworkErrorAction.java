/*
 * Routes a failure of the plain origin stream in ConfirmPresenter.subscribe to onDataError, which
 * reports the network_error text. A non-Throwable value throws ClassCastException.
 */
package com.cynemex.yypassenger.module.home.pooling.confirm;

import rx.functions.Action1;

final class NetworkErrorAction implements Action1 {

    private final ConfirmPresenter presenter;

    private NetworkErrorAction(ConfirmPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(ConfirmPresenter presenter) {
        return new NetworkErrorAction(presenter);
    }

    @Override
    public void call(Object value) {
        presenter.onDataError((Throwable) value);
    }
}
