/*
 * doOnTerminate hook of payWithAlipay that calls hideBusy, so the loading view closes whether the
 * pay-info request succeeds or fails.
 */
package com.cynemex.yypassenger.module.detail.pooling;

import rx.functions.Action0;

final class HideBusyAction implements Action0 {
	private final PoolDetailPresenter presenter;

	private HideBusyAction(PoolDetailPresenter presenter) {
		this.presenter = presenter;
	}

	public static Action0 create(PoolDetailPresenter presenter) {
		return new HideBusyAction(presenter);
	}

	@Override public void call() {
		this.presenter.hideBusy();
	}
}
