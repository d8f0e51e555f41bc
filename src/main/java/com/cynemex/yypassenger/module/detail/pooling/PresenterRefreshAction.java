package com.cynemex.yypassenger.module.detail.pooling;

import rx.functions.Action0;

/**
 * No-arg callback that calls showWaiting on the presenter captured at creation, every time it
 * fires.
 */
final class PresenterRefreshAction implements Action0 {
    private final PoolDetailPresenter presenter;

    private PresenterRefreshAction(PoolDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(PoolDetailPresenter presenter) {
        return new PresenterRefreshAction(presenter);
    }

    @Override
    public void call() {
        presenter.showWaiting();
    }
}
