package com.cynemex.yypassenger.module.detail.pooling;

/**
 * Callback with no arguments that hides the loading indicator through hideBusy.
 */
final class HideBusyAction implements f.c.a_2 {
	private final PoolDetailPresenter presenter;

	private HideBusyAction(PoolDetailPresenter presenter) {
		this.presenter = presenter;
	}

	public static f.c.a_2 create(PoolDetailPresenter presenter) {
		return new HideBusyAction(presenter);
	}

	@Override public void a() {
		this.presenter.hideBusy();
	}
}
