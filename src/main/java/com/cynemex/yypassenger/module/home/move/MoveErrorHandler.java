package com.cynemex.yypassenger.module.home.move;

import rx.functions.Action1;

/**
 * Sends each Throwable to showError, as MoveThrowableConsumer does.
 */
final class MoveErrorHandler implements Action1 {

    private final MovePresenter presenter;

    private MoveErrorHandler(MovePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(MovePresenter presenter) {
        return new MoveErrorHandler(presenter);
    }

    @Override
    public void call(Object value) {
        this.presenter.showError((Throwable) value);
    }
}
