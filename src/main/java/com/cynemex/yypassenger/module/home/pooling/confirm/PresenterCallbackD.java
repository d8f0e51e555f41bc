package com.cynemex.yypassenger.module.home.pooling.confirm;

import rx.functions.Action0;

/**
 * Runs presenter.hideProgress() when a() is called, so it can be passed as an Action0.
 */
final class PresenterCallbackD implements Action0 {
    private final ConfirmPresenter presenter;

    private PresenterCallbackD(ConfirmPresenter confirmPresenter) {
        this.presenter = confirmPresenter;
    }

    public static Action0 create(ConfirmPresenter confirmPresenter) {
        return new PresenterCallbackD(confirmPresenter);
    }

    @Override
    public void call() {
        this.presenter.hideProgress();
    }
}
