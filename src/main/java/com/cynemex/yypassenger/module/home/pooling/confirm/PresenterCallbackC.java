package com.cynemex.yypassenger.module.home.pooling.confirm;

import rx.functions.Action0;

/**
 * Runs presenter.showLoading() when a() is called, so it can be passed as an Action0.
 */
final class PresenterCallbackC implements Action0 {
    private final ConfirmPresenter presenter;

    private PresenterCallbackC(ConfirmPresenter confirmPresenter) {
        this.presenter = confirmPresenter;
    }

    public static Action0 create(ConfirmPresenter confirmPresenter) {
        return new PresenterCallbackC(confirmPresenter);
    }

    @Override
    public void call() {
        this.presenter.showLoading();
    }
}
