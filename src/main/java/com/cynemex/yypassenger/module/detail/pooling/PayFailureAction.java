/*
 * Error consumer of payWithAlipay that passes the Throwable to handlePayFailure, where a
 * RequestError cause with code 30001 reloads the order.
 */
package com.cynemex.yypassenger.module.detail.pooling;

import rx.functions.Action1;

final class PayFailureAction implements Action1 {
	private final PoolDetailPresenter presenter;

	private PayFailureAction(PoolDetailPresenter presenter) {
		this.presenter = presenter;
	}

	public static Action1 create(PoolDetailPresenter presenter) {
		return new PayFailureAction(presenter);
	}

	@Override public void call(Object throwable) {
		this.presenter.handlePayFailure((Throwable)throwable);
	}
}
