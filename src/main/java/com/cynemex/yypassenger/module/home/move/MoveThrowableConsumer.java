package com.cynemex.yypassenger.module.home.move;

/**
 * Routes each Throwable to the presenter's showError. A value of any other type fails the cast.
 */
final class MoveThrowableConsumer implements f.c.b_2 {

    private final MovePresenter presenter;

    private MoveThrowableConsumer(MovePresenter moveHomePresenter) {
        this.presenter = moveHomePresenter;
    }

    public static f.c.b_2 create(MovePresenter moveHomePresenter) {
        return new MoveThrowableConsumer(moveHomePresenter);
    }

    @Override
    public void a(Object obj) {
        this.presenter.showError((Throwable) obj);
    }
}
