package com.cynemex.yypassenger.module.detail.pooling;


/**
 * Forwards each received error to onOrderNotFound. Anything other than a Throwable or null fails
 * the cast here.
 */
final class OrderNotFoundConsumer implements f.c.b_2 {
    private final PoolDetailPresenter presenter;

    private OrderNotFoundConsumer(PoolDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static f.c.b_2 create(PoolDetailPresenter presenter) {
        return new OrderNotFoundConsumer(presenter);
    }

    @Override
    public void a(Object throwable) {
        presenter.onOrderNotFound((Throwable) throwable);
    }
}
