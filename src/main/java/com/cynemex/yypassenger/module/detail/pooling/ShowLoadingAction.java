package com.cynemex.yypassenger.module.detail.pooling;

/**
 * Callback with no arguments that shows the loading indicator through showSpinner.
 */
final class ShowLoadingAction implements f.c.a_2 {
	private final PoolDetailPresenter presenter;

	private ShowLoadingAction(PoolDetailPresenter presenter) {
		this.presenter = presenter;
	}

	public static f.c.a_2 create(PoolDetailPresenter presenter) {
		return new ShowLoadingAction(presenter);
	}

	@Override public void a() {
		this.presenter.showSpinner();
	}
}
