package com.cynemex.yypassenger.module.home.pooling;

final class ErrorLogAction implements f.c.b_2 {
	private static final ErrorLogAction INSTANCE = new ErrorLogAction();

	private ErrorLogAction() {
	}

	public static f.c.b_2 getInstance() {
		return INSTANCE;
	}

	@Override
	public void a(Object o) {
		// The argument must be a Throwable, or the cast fails.
		PoolingHomePresenter.logWaitingViewError((Throwable) o);
	}
}
