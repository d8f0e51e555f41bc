/*
 * doOnSubscribe hook of payWithWechat that calls showSpinner; HideLoadingAction calls hideSpinner
 * when the request terminates.
 */
package com.cynemex.yypassenger.module.detail.pooling;

import rx.functions.Action0;

final class ShowLoadingAction implements Action0 {
	private final PoolDetailPresenter presenter;

	private ShowLoadingAction(PoolDetailPresenter presenter) {
		this.presenter = presenter;
	}

	public static Action0 create(PoolDetailPresenter presenter) {
		return new ShowLoadingAction(presenter);
	}

	@Override public void call() {
		this.presenter.showSpinner();
	}
}
