package com.cynemex.yypassenger.module.home.move;

/**
 * Forwards each emitted String to the presenter. It holds only the presenter given at creation.
 */
final class MoveStringConsumer implements f.c.b_2 {

    private final MovePresenter presenter;

    private MoveStringConsumer(MovePresenter moveHomePresenter) {
        this.presenter = moveHomePresenter;
    }

    public static f.c.b_2 create(MovePresenter moveHomePresenter) {
        return new MoveStringConsumer(moveHomePresenter);
    }

    @Override
    public void a(Object obj) {
        MovePresenter.access$4200(this.presenter, (String) obj);
    }
}
