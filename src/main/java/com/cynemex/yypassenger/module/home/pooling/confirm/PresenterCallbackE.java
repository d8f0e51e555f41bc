package com.cynemex.yypassenger.module.home.pooling.confirm;

/**
 * Runs presenter.showProgress() when a() is called, so it can be passed as an f.c.a_2.
 */
final class PresenterCallbackE implements f.c.a_2 {
    private final ConfirmPresenter presenter;

    private PresenterCallbackE(ConfirmPresenter confirmPresenter) {
        this.presenter = confirmPresenter;
    }

    public static f.c.a_2 create(ConfirmPresenter confirmPresenter) {
        return new PresenterCallbackE(confirmPresenter);
    }

    @Override
    public void a() {
        this.presenter.showProgress();
    }
}
