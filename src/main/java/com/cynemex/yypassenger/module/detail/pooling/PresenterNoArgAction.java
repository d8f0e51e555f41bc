package com.cynemex.yypassenger.module.detail.pooling;

import rx.functions.Action0;

/**
 * Implements Action0; each call of its no-arg method calls showLoading on the presenter captured
 * at creation.
 */
final class PresenterNoArgAction implements Action0 {
    private final PoolDetailPresenter presenter;

    private PresenterNoArgAction(PoolDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(PoolDetailPresenter presenter) {
        return new PresenterNoArgAction(presenter);
    }

    @Override
    public void call() {
        presenter.showLoading();
    }
}
