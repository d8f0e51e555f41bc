package com.cynemex.yypassenger.module.home.pooling.confirm;

/**
 * Runs presenter.showLoading() when a() is called, so it can be passed as an f.c.a_2.
 */
final class PresenterCallbackC implements f.c.a_2 {
    private final ConfirmPresenter presenter;

    private PresenterCallbackC(ConfirmPresenter confirmPresenter) {
        this.presenter = confirmPresenter;
    }

    public static f.c.a_2 create(ConfirmPresenter confirmPresenter) {
        return new PresenterCallbackC(confirmPresenter);
    }

    @Override
    public void a() {
        this.presenter.showLoading();
    }
}
