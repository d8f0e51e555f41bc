/*
 * doOnTerminate hook of payWithWechat that calls hideSpinner, hiding the view's loading view once
 * the WeChat pay request ends either way.
 */
package com.cynemex.yypassenger.module.detail.pooling;

import rx.functions.Action0;

final class HideLoadingAction implements Action0 {
	private final PoolDetailPresenter presenter;

	private HideLoadingAction(PoolDetailPresenter presenter) {
		this.presenter = presenter;
	}

	public static Action0 create(PoolDetailPresenter presenter) {
		return new HideLoadingAction(presenter);
	}

	@Override public void call() {
		this.presenter.hideSpinner();
	}
}
