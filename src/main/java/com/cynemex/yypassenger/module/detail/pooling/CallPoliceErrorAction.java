/*
 * Raw Action1 error callback that create builds around a presenter; call casts its argument to
 * Throwable, so any other non-null value throws ClassCastException before it reaches the
 * presenter.
 */
package com.cynemex.yypassenger.module.detail.pooling;

import rx.functions.Action1;

/**
 * Routes any Throwable from the call-police request to onCallPoliceError's network-error message.
 */
final class CallPoliceErrorAction implements Action1 {
	private final PoolDetailPresenter presenter;

	private CallPoliceErrorAction(PoolDetailPresenter presenter) {
		this.presenter = presenter;
	}

	public static Action1 create(PoolDetailPresenter presenter) {
		return new CallPoliceErrorAction(presenter);
	}

	@Override public void call(Object throwable) {
		this.presenter.onCallPoliceError((Throwable)throwable);
	}
}
