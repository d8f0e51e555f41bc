package com.cynemex.yypassenger.module.detail.pooling;

/**
 * Passes the String result of the pay-info request to submitComment for display.
 */
final class SubmitCommentAction implements f.c.b_2 {
	private final PoolDetailPresenter presenter;

	private SubmitCommentAction(PoolDetailPresenter presenter) {
		this.presenter = presenter;
	}

	public static f.c.b_2 create(PoolDetailPresenter presenter) {
		return new SubmitCommentAction(presenter);
	}

	@Override public void a(Object o) {
		this.presenter.submitComment((String)o);
	}
}
