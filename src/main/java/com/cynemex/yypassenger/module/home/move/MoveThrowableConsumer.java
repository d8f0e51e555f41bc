/*
 * An Action1 that passes each emitted Throwable to the bound presenter's showError, so it can
 * serve as an Rx error callback.
 */
package com.cynemex.yypassenger.module.home.move;

import rx.functions.Action1;

final class MoveThrowableConsumer implements Action1 {

    private final MovePresenter presenter;

    private MoveThrowableConsumer(MovePresenter moveHomePresenter) {
        this.presenter = moveHomePresenter;
    }

    public static Action1 create(MovePresenter moveHomePresenter) {
        return new MoveThrowableConsumer(moveHomePresenter);
    }

    @Override
    public void call(Object obj) {
        // The cast fails with ClassCastException for any argument that is not a Throwable.
        this.presenter.showError((Throwable) obj);
    }
}
