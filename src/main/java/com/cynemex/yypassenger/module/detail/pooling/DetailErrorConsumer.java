package com.cynemex.yypassenger.module.detail.pooling;


/**
 * Forwards each received error to onDetailError. Values other than a Throwable or null fail the
 * cast.
 */
final class DetailErrorConsumer implements f.c.b_2 {
    private final PoolDetailPresenter presenter;

    private DetailErrorConsumer(PoolDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static f.c.b_2 create(PoolDetailPresenter presenter) {
        return new DetailErrorConsumer(presenter);
    }

    @Override
    public void a(Object throwable) {
        presenter.onDetailError((Throwable) throwable);
    }
}
