/*
 * An Action1 that holds a presenter and a fixed int, and passes both with each emitted Long to
 * MovePresenter.updateCountdown.
 */
package com.cynemex.yypassenger.module.home.move;

import rx.functions.Action1;

final class MoveLongConsumer implements Action1 {

    private final MovePresenter presenter;
    private final int           value;

    private MoveLongConsumer(MovePresenter moveHomePresenter, int i) {
        this.presenter = moveHomePresenter;
        this.value = i;
    }

    public static Action1 create(MovePresenter moveHomePresenter, int i) {
        return new MoveLongConsumer(moveHomePresenter, i);
    }

    @Override
    public void call(Object obj) {
        // The argument must be a Long or null for the cast to pass; the int given to create is
        // passed unchanged on every call.
        MovePresenter.updateCountdown(this.presenter, this.value, (Long) obj);
    }
}
