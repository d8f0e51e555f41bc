/*
 * Adapts logWaitingViewError to an RxJava error callback; the one shared instance casts each value
 * to Throwable.
 */
package com.cynemex.yypassenger.module.home.pooling;

import rx.functions.Action1;

final class ErrorLogAction implements Action1 {
	private static final ErrorLogAction INSTANCE = new ErrorLogAction();

	private ErrorLogAction() {
	}

	public static Action1 getInstance() {
		return INSTANCE;
	}

	@Override
	public void call(Object o) {
		PoolingHomePresenter.logWaitingViewError((Throwable) o);
	}
}
