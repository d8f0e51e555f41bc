package com.cynemex.yypassenger.module.detail.pooling;


/**
 * Forwards each received value to postDriverUpdate. A boxed Integer fails the Long cast, so
 * sources must emit Long.
 */
final class PresenterLongConsumerSecond implements f.c.b_2 {
    private final PoolDetailPresenter presenter;

    private PresenterLongConsumerSecond(PoolDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static f.c.b_2 create(PoolDetailPresenter presenter) {
        return new PresenterLongConsumerSecond(presenter);
    }

    @Override
    public void a(Object aLong) {
        presenter.postDriverUpdate((Long) aLong);
    }
}
