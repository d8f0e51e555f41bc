/*
 * An Rx error handler that passes each Throwable to presenter.onPoolingError rather than the
 * onRequestError used by ErrorConsumer, so this stream's failures reach a separate presenter
 * method.
 */
package com.cynemex.yypassenger.module.home.pooling.confirm;

import rx.functions.Action1;

final class RouteErrorConsumer implements Action1 {
    private final ConfirmPresenter presenter;

    private RouteErrorConsumer(ConfirmPresenter confirmPresenter) {
        this.presenter = confirmPresenter;
    }

    public static Action1 create(ConfirmPresenter confirmPresenter) {
        return new RouteErrorConsumer(confirmPresenter);
    }

    @Override
    public void call(Object obj) {
        this.presenter.onPoolingError((Throwable) obj);
    }
}
