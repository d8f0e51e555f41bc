/*
 * Start-of-loading counterpart to HideTagsLoadingAction: create wraps one presenter, and the
 * object keeps nothing else, so each call forwards to showLoading with no counting or guard.
 */
package com.cynemex.yypassenger.module.detail.pooling;

import rx.functions.Action0;

/**
 * Implements Action0; each call of its no-arg method calls showLoading on the presenter captured
 * at creation.
 * It runs when the tags for the rating start loading.
 */
final class ShowTagsLoadingAction implements Action0 {
    private final PoolDetailPresenter presenter;

    private ShowTagsLoadingAction(PoolDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(PoolDetailPresenter presenter) {
        return new ShowTagsLoadingAction(presenter);
    }

    @Override
    public void call() {
        presenter.showLoading();
    }
}
