/*
 * RxJava action tied to one PoolDetailPresenter: each emitted item is cast to WaitEntity and
 * passed to that presenter's applyWaitEntity.
 */
package com.cynemex.yypassenger.module.detail.pooling;

import com.cynemex.yypassenger.data.entity.WaitEntity;

import rx.functions.Action1;

final class WaitEntityConsumer implements Action1 {
    private final PoolDetailPresenter presenter;

    private WaitEntityConsumer(PoolDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(PoolDetailPresenter presenter) {
        return new WaitEntityConsumer(presenter);
    }

    @Override
    public void call(Object waitEntity) {
        // An item of any other type fails here with a ClassCastException.
        presenter.applyWaitEntity((WaitEntity) waitEntity);
    }
}
