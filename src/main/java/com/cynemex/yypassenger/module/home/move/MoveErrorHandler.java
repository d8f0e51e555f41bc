package com.cynemex.yypassenger.module.home.move;

/**
 * Sends each Throwable to showError, as MoveThrowableConsumer does.
 */
final class MoveErrorHandler implements f.c.b_2 {

    private final MovePresenter presenter;

    private MoveErrorHandler(MovePresenter moveHomePresenter) {
        this.presenter = moveHomePresenter;
    }

    public static f.c.b_2 create(MovePresenter moveHomePresenter) {
        return new MoveErrorHandler(moveHomePresenter);
    }

    @Override
    public void a(Object obj) {
        this.presenter.showError((Throwable) obj);
    }
}
