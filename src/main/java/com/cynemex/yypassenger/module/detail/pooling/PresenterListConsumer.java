package com.cynemex.yypassenger.module.detail.pooling;

import java.util.List;

/**
 * Forwards each received value to showOrders. The unchecked cast throws ClassCastException for
 * anything that is not a List or null.
 */
final class PresenterListConsumer implements f.c.b_2 {
    private final PoolDetailPresenter presenter;

    private PresenterListConsumer(PoolDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static f.c.b_2 create(PoolDetailPresenter presenter) {
        return new PresenterListConsumer(presenter);
    }

    @Override
    public void a(Object list) {
        presenter.showOrders((List) list);
    }
}
