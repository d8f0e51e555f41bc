package com.cynemex.yypassenger.module.detail.pooling;

import com.cynemex.yypassenger.data.entity.WaitEntity;


/**
 * Passes each received value to applyWaitEntity. The cast throws ClassCastException unless the
 * value is a WaitEntity or null.
 */
final class WaitEntityConsumer implements f.c.b_2 {
    private final PoolDetailPresenter presenter;

    private WaitEntityConsumer(PoolDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static f.c.b_2 create(PoolDetailPresenter presenter) {
        return new WaitEntityConsumer(presenter);
    }

    @Override
    public void a(Object waitEntity) {
        presenter.applyWaitEntity((WaitEntity) waitEntity);
    }
}
