/*
 * Runs showProgress on one bound ConfirmPresenter each time it is called, the counterpart of
 * HideProgressAction.
 */
package com.cynemex.yypassenger.module.home.pooling.confirm;

import rx.functions.Action0;

/**
 * Runs presenter.showProgress() once call() is invoked, so it can be passed as an Action0.
 */
final class ShowProgressAction implements Action0 {
    private final ConfirmPresenter presenter;

    private ShowProgressAction(ConfirmPresenter confirmPresenter) {
        this.presenter = confirmPresenter;
    }

    public static Action0 create(ConfirmPresenter confirmPresenter) {
        return new ShowProgressAction(confirmPresenter);
    }

    @Override
    public void call() {
        // No state is tracked, so every call reaches showProgress even if progress is already
        // shown.
        this.presenter.showProgress();
    }
}
