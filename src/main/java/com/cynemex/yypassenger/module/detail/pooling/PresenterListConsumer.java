package com.cynemex.yypassenger.module.detail.pooling;

import java.util.List;

import rx.functions.Action1;

/**
 * Forwards each received value to showTags. The unchecked cast throws ClassCastException for
 * anything that is not a List or null.
 */
final class PresenterListConsumer implements Action1 {
    private final PoolDetailPresenter presenter;

    private PresenterListConsumer(PoolDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(PoolDetailPresenter presenter) {
        return new PresenterListConsumer(presenter);
    }

    @Override
    public void call(Object list) {
        presenter.showTags((List) list);
    }
}
