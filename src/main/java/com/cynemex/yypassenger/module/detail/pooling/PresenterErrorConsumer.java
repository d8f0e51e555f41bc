package com.cynemex.yypassenger.module.detail.pooling;


/**
 * Routes each received value to handleNetworkError. The cast throws ClassCastException unless the
 * value is a Throwable or null.
 */
final class PresenterErrorConsumer implements f.c.b_2 {
    private final PoolDetailPresenter presenter;

    private PresenterErrorConsumer(PoolDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static f.c.b_2 create(PoolDetailPresenter presenter) {
        return new PresenterErrorConsumer(presenter);
    }

    @Override
    public void a(Object throwable) {
        presenter.handleNetworkError((Throwable) throwable);
    }
}
