package com.cynemex.yypassenger.module.home.move;

import rx.functions.Action1;

/**
 * Pairs each Long with the int fixed at creation, so the same int goes along with every Long this
 * consumer receives.
 */
final class MoveLongConsumer implements Action1 {

    private final MovePresenter presenter;
    private final int           beginInSecond;

    private MoveLongConsumer(MovePresenter presenter, int beginInSecond) {
        this.presenter = presenter;
        this.beginInSecond = beginInSecond;
    }

    public static Action1 create(MovePresenter presenter, int beginInSecond) {
        return new MoveLongConsumer(presenter, beginInSecond);
    }

    @Override
    public void call(Object value) {
        MovePresenter.updateCountdown(this.presenter, this.beginInSecond, (Long) value);
    }
}
