package com.cynemex.yypassenger.module.detail.pooling;

/**
 * Forwards a successful String result to onCallPolice. A non-String result fails the cast.
 */
final class CallPoliceAction implements f.c.b_2 {
	private final PoolDetailPresenter presenter;

	private CallPoliceAction(PoolDetailPresenter presenter) {
		this.presenter = presenter;
	}

	public static f.c.b_2 create(PoolDetailPresenter presenter) {
		return new CallPoliceAction(presenter);
	}

	@Override public void a(Object o) {
		this.presenter.onCallPolice((String)o);
	}
}
