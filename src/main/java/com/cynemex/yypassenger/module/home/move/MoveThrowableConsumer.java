package com.cynemex.yypassenger.module.home.move;

import rx.functions.Action1;

/**
 * Routes each Throwable to the presenter's showError. A value of any other type fails the cast.
 */
final class MoveThrowableConsumer implements Action1 {

    private final MovePresenter presenter;

    private MoveThrowableConsumer(MovePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(MovePresenter presenter) {
        return new MoveThrowableConsumer(presenter);
    }

    @Override
    public void call(Object value) {
        this.presenter.showError((Throwable) value);
    }
}
