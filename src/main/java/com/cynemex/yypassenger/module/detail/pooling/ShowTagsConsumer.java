/*
 * Action1 made per presenter through create; it keeps no element type, so a List of any contents
 * reaches showTags, and any mismatch only shows up where the elements are read.
 */
package com.cynemex.yypassenger.module.detail.pooling;

import java.util.List;

import rx.functions.Action1;

/**
 * Forwards each received value to showTags. The unchecked cast throws ClassCastException for
 * anything that is not a List or null.
 */
final class ShowTagsConsumer implements Action1 {
    private final PoolDetailPresenter presenter;

    private ShowTagsConsumer(PoolDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(PoolDetailPresenter presenter) {
        return new ShowTagsConsumer(presenter);
    }

    @Override
    public void call(Object list) {
        presenter.showTags((List) list);
    }
}
