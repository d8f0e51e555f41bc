package com.cynemex.yypassenger.module.detail.pooling;

/**
 * Routes pay-info request failures to handlePayFailure, where code 30001 counts as paid.
 */
final class PayFailureAction implements f.c.b_2 {
	private final PoolDetailPresenter presenter;

	private PayFailureAction(PoolDetailPresenter presenter) {
		this.presenter = presenter;
	}

	public static f.c.b_2 create(PoolDetailPresenter presenter) {
		return new PayFailureAction(presenter);
	}

	@Override public void a(Object o) {
		this.presenter.handlePayFailure((Throwable)o);
	}
}
