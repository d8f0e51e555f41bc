package com.cynemex.yypassenger.module.home.pooling;

/**
 * Forwards each emitted String to the pooling presenter. A value of any other type fails the cast.
 */
final class PoolingStringConsumer implements f.c.b_2 {

    private final PoolingHomePresenter presenter;

    private PoolingStringConsumer(PoolingHomePresenter poolingHomePresenter) {
        this.presenter = poolingHomePresenter;
    }

    public static f.c.b_2 create(PoolingHomePresenter poolingHomePresenter) {
        return new PoolingStringConsumer(poolingHomePresenter);
    }

    @Override
    public void a(Object obj) {
        PoolingHomePresenter.access$3900(this.presenter, (String) obj);
    }
}
