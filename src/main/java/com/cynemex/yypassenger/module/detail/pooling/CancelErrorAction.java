package com.cynemex.yypassenger.module.detail.pooling;

/**
 * Routes any Throwable from the order detail request to onCancelError's network-error message.
 */
final class CancelErrorAction implements f.c.b_2 {
	private final PoolDetailPresenter presenter;

	private CancelErrorAction(PoolDetailPresenter presenter) {
		this.presenter = presenter;
	}

	public static f.c.b_2 create(PoolDetailPresenter presenter) {
		return new CancelErrorAction(presenter);
	}

	@Override public void a(Object o) {
		this.presenter.onCancelError((Throwable)o);
	}
}
