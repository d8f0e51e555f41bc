package com.cynemex.yypassenger.module.home.pooling.confirm;

/**
 * Forwards each Throwable to presenter.onRequestError. Any other object fails the cast.
 */
final class ErrorConsumer implements f.c.b_2 {
    private final ConfirmPresenter presenter;

    private ErrorConsumer(ConfirmPresenter confirmPresenter) {
        this.presenter = confirmPresenter;
    }

    public static f.c.b_2 create(ConfirmPresenter confirmPresenter) {
        return new ErrorConsumer(confirmPresenter);
    }

    @Override
    public void a(Object obj) {
        this.presenter.onRequestError((Throwable) obj);
    }
}
