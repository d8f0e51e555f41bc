/*
 * Success consumer of reportCallPolice. It casts the result to String and passes it to
 * onCallPolice, which shows a fixed toast whatever the text.
 */
package com.cynemex.yypassenger.module.detail.pooling;

import rx.functions.Action1;

final class CallPoliceAction implements Action1 {
	private final PoolDetailPresenter presenter;

	private CallPoliceAction(PoolDetailPresenter presenter) {
		this.presenter = presenter;
	}

	public static Action1 create(PoolDetailPresenter presenter) {
		return new CallPoliceAction(presenter);
	}

	@Override public void call(Object result) {
		this.presenter.onCallPolice((String)result);
	}
}
