/*
 * Wraps a MovePresenter in an Action1 so that an Rx error callback can send failures to the
 * presenter's error display.
 */
package com.cynemex.yypassenger.module.home.move;

import rx.functions.Action1;

/**
 * Sends each Throwable to showError, as MoveThrowableConsumer does.
 */
final class MoveErrorHandler implements Action1 {

    private final MovePresenter presenter;

    private MoveErrorHandler(MovePresenter moveHomePresenter) {
        this.presenter = moveHomePresenter;
    }

    public static Action1 create(MovePresenter moveHomePresenter) {
        return new MoveErrorHandler(moveHomePresenter);
    }

    @Override
    public void call(Object obj) {
        // Any argument that is not a Throwable fails this cast with ClassCastException.
        this.presenter.showError((Throwable) obj);
    }
}
