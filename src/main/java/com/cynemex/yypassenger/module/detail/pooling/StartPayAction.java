/*
 * Action1 created per presenter through create; call casts the emitted value to String, so a
 * non-String result throws ClassCastException instead of reaching startPay.
 */
package com.cynemex.yypassenger.module.detail.pooling;

import rx.functions.Action1;

/**
 * Passes the String result of the pay-info request to startPay, which hands it to Alipay.
 */
final class StartPayAction implements Action1 {
	private final PoolDetailPresenter presenter;

	private StartPayAction(PoolDetailPresenter presenter) {
		this.presenter = presenter;
	}

	public static Action1 create(PoolDetailPresenter presenter) {
		return new StartPayAction(presenter);
	}

	@Override public void call(Object payInfo) {
		this.presenter.startPay((String)payInfo);
	}
}
