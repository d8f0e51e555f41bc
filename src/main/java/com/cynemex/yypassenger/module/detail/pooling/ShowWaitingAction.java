/*
 * Counterpart of HideWaitingAction with the same shape: create captures a PoolDetailPresenter, and
 * the object holds nothing else, so every call reaches showWaiting.
 */
package com.cynemex.yypassenger.module.detail.pooling;

import rx.functions.Action0;

/**
 * No-arg callback that calls showWaiting on the presenter captured at creation, every time it
 * fires.
 */
final class ShowWaitingAction implements Action0 {
    private final PoolDetailPresenter presenter;

    private ShowWaitingAction(PoolDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(PoolDetailPresenter presenter) {
        return new ShowWaitingAction(presenter);
    }

    @Override
    public void call() {
        presenter.showWaiting();
    }
}
