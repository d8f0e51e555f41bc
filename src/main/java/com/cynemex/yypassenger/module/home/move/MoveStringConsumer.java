package com.cynemex.yypassenger.module.home.move;

import rx.functions.Action1;

/**
 * Forwards each emitted String to the presenter. It holds only the presenter given at creation.
 */
final class MoveStringConsumer implements Action1 {

    private final MovePresenter presenter;

    private MoveStringConsumer(MovePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(MovePresenter presenter) {
        return new MoveStringConsumer(presenter);
    }

    @Override
    public void call(Object value) {
        MovePresenter.cancelWaiting(this.presenter, (String) value);
    }
}
