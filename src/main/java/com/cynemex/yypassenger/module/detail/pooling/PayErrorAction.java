/*
 * Error consumer of payWithWechat that passes the Throwable to handlePayError, where a
 * RequestError cause with code 30001 reloads the order.
 */
package com.cynemex.yypassenger.module.detail.pooling;

import rx.functions.Action1;

final class PayErrorAction implements Action1 {
	private final PoolDetailPresenter presenter;

	private PayErrorAction(PoolDetailPresenter presenter) {
		this.presenter = presenter;
	}

	public static Action1 create(PoolDetailPresenter presenter) {
		return new PayErrorAction(presenter);
	}

	@Override public void call(Object throwable) {
		this.presenter.handlePayError((Throwable)throwable);
	}
}
