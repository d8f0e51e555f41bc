/*
 * Binds one ConfirmPresenter to an rx Action0 whose every call runs hideProgress, the counterpart
 * of ShowProgressAction.
 */
package com.cynemex.yypassenger.module.home.pooling.confirm;

import rx.functions.Action0;

/**
 * Runs presenter.hideProgress() once call() is invoked, so it can be passed as an Action0.
 */
final class HideProgressAction implements Action0 {
    private final ConfirmPresenter presenter;

    private HideProgressAction(ConfirmPresenter confirmPresenter) {
        this.presenter = confirmPresenter;
    }

    public static Action0 create(ConfirmPresenter confirmPresenter) {
        return new HideProgressAction(confirmPresenter);
    }

    @Override
    public void call() {
        // No state is kept, so calling it more often than showProgress just repeats hideProgress.
        this.presenter.hideProgress();
    }
}
