/*
 * An Action1 that passes each emitted String, together with its presenter, to
 * MovePresenter.cancelWaiting.
 */
package com.cynemex.yypassenger.module.home.move;

import rx.functions.Action1;

final class MoveStringConsumer implements Action1 {

    private final MovePresenter presenter;

    private MoveStringConsumer(MovePresenter moveHomePresenter) {
        this.presenter = moveHomePresenter;
    }

    public static Action1 create(MovePresenter moveHomePresenter) {
        return new MoveStringConsumer(moveHomePresenter);
    }

    @Override
    public void call(Object obj) {
        // A non-String argument fails this cast; null is passed through as is.
        MovePresenter.cancelWaiting(this.presenter, (String) obj);
    }
}
