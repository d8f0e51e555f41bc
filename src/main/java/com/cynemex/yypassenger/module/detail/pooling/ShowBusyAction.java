package com.cynemex.yypassenger.module.detail.pooling;

/**
 * Callback with no arguments that shows the loading indicator through showBusy.
 */
final class ShowBusyAction implements f.c.a_2 {
	private final PoolDetailPresenter presenter;

	private ShowBusyAction(PoolDetailPresenter presenter) {
		this.presenter = presenter;
	}

	public static f.c.a_2 create(PoolDetailPresenter presenter) {
		return new ShowBusyAction(presenter);
	}

	@Override public void a() {
		this.presenter.showBusy();
	}
}
