package com.cynemex.yypassenger.module.detail.pooling;

import rx.functions.Action0;

/**
 * No-arg callback that calls hideWaiting on the presenter captured at creation, every time it
 * fires.
 */
final class PresenterUpdateAction implements Action0 {
    private final PoolDetailPresenter presenter;

    private PresenterUpdateAction(PoolDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(PoolDetailPresenter presenter) {
        return new PresenterUpdateAction(presenter);
    }

    @Override
    public void call() {
        presenter.hideWaiting();
    }
}
