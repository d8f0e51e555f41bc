package com.cynemex.yypassenger.module.detail.pooling;

/**
 * Routes WeChat pay request failures to handlePayError, where code 30001 counts as paid.
 */
final class PayErrorAction implements f.c.b_2 {
	private final PoolDetailPresenter presenter;

	private PayErrorAction(PoolDetailPresenter presenter) {
		this.presenter = presenter;
	}

	public static f.c.b_2 create(PoolDetailPresenter presenter) {
		return new PayErrorAction(presenter);
	}

	@Override public void a(Object o) {
		this.presenter.handlePayError((Throwable)o);
	}
}
