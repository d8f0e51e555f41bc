package com.cynemex.yypassenger.module.detail.pooling;


/**
 * Implements f.c.a_2; each call of its no-arg method calls showLoading on the presenter captured
 * at creation.
 */
final class PresenterNoArgAction implements f.c.a_2 {
    private final PoolDetailPresenter presenter;

    private PresenterNoArgAction(PoolDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static f.c.a_2 create(PoolDetailPresenter presenter) {
        return new PresenterNoArgAction(presenter);
    }

    @Override
    public void a() {
        presenter.showLoading();
    }
}
