package com.cynemex.yypassenger.module.detail.pooling;


/**
 * No-arg callback that calls showWaiting on the presenter captured at creation, every time it
 * fires.
 */
final class PresenterRefreshAction implements f.c.a_2 {
    private final PoolDetailPresenter presenter;

    private PresenterRefreshAction(PoolDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static f.c.a_2 create(PoolDetailPresenter presenter) {
        return new PresenterRefreshAction(presenter);
    }

    @Override
    public void a() {
        presenter.showWaiting();
    }
}
