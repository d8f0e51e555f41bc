package com.cynemex.yypassenger.module.detail.pooling;


/**
 * No-arg callback that calls hideWaiting on the presenter captured at creation, every time it
 * fires.
 */
final class PresenterUpdateAction implements f.c.a_2 {
    private final PoolDetailPresenter presenter;

    private PresenterUpdateAction(PoolDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static f.c.a_2 create(PoolDetailPresenter presenter) {
        return new PresenterUpdateAction(presenter);
    }

    @Override
    public void a() {
        presenter.hideWaiting();
    }
}
