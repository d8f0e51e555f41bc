package com.cynemex.yypassenger.module.detail.pooling;

/**
 * Callback with no arguments that hides the loading indicator through hideSpinner.
 */
final class HideLoadingAction implements f.c.a_2 {
	private final PoolDetailPresenter presenter;

	private HideLoadingAction(PoolDetailPresenter presenter) {
		this.presenter = presenter;
	}

	public static f.c.a_2 create(PoolDetailPresenter presenter) {
		return new HideLoadingAction(presenter);
	}

	@Override public void a() {
		this.presenter.hideSpinner();
	}
}
