package com.cynemex.yypassenger.module.home.move;

/**
 * Pairs each Long with the int fixed at creation, so the same int goes along with every Long this
 * consumer receives.
 */
final class MoveLongConsumer implements f.c.b_2 {

    private final MovePresenter presenter;
    private final int           value;

    private MoveLongConsumer(MovePresenter moveHomePresenter, int i) {
        this.presenter = moveHomePresenter;
        this.value = i;
    }

    public static f.c.b_2 create(MovePresenter moveHomePresenter, int i) {
        return new MoveLongConsumer(moveHomePresenter, i);
    }

    @Override
    public void a(Object obj) {
        MovePresenter.access$3700(this.presenter, this.value, (Long) obj);
    }
}
