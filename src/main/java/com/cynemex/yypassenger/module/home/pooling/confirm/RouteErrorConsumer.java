package com.cynemex.yypassenger.module.home.pooling.confirm;

/**
 * Forwards each Throwable to presenter.onPoolingError. Any other object fails the cast.
 */
final class RouteErrorConsumer implements f.c.b_2 {
    private final ConfirmPresenter presenter;

    private RouteErrorConsumer(ConfirmPresenter confirmPresenter) {
        this.presenter = confirmPresenter;
    }

    public static f.c.b_2 create(ConfirmPresenter confirmPresenter) {
        return new RouteErrorConsumer(confirmPresenter);
    }

    @Override
    public void a(Object obj) {
        this.presenter.onPoolingError((Throwable) obj);
    }
}
