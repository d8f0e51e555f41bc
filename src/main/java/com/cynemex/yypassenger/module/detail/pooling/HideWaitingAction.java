/*
 * Counterpart of ShowWaitingAction with the same shape: create captures a PoolDetailPresenter, and
 * the object holds nothing else, so calling it twice simply calls hideWaiting twice.
 */
package com.cynemex.yypassenger.module.detail.pooling;

import rx.functions.Action0;

/**
 * No-arg callback that calls hideWaiting on the presenter captured at creation, every time it
 * fires.
 */
final class HideWaitingAction implements Action0 {
    private final PoolDetailPresenter presenter;

    private HideWaitingAction(PoolDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(PoolDetailPresenter presenter) {
        return new HideWaitingAction(presenter);
    }

    @Override
    public void call() {
        presenter.hideWaiting();
    }
}
