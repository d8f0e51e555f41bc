/*
 * doOnSubscribe hook of payWithAlipay that calls showBusy to open the loading view; HideBusyAction
 * closes it when the request ends.
 */
package com.cynemex.yypassenger.module.detail.pooling;

import rx.functions.Action0;

final class ShowBusyAction implements Action0 {
	private final PoolDetailPresenter presenter;

	private ShowBusyAction(PoolDetailPresenter presenter) {
		this.presenter = presenter;
	}

	public static Action0 create(PoolDetailPresenter presenter) {
		return new ShowBusyAction(presenter);
	}

	@Override public void call() {
		this.presenter.showBusy();
	}
}
