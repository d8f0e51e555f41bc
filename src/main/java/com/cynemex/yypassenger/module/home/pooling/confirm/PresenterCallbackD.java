package com.cynemex.yypassenger.module.home.pooling.confirm;

/**
 * Runs presenter.hideProgress() when a() is called, so it can be passed as an f.c.a_2.
 */
final class PresenterCallbackD implements f.c.a_2 {
    private final ConfirmPresenter presenter;

    private PresenterCallbackD(ConfirmPresenter confirmPresenter) {
        this.presenter = confirmPresenter;
    }

    public static f.c.a_2 create(ConfirmPresenter confirmPresenter) {
        return new PresenterCallbackD(confirmPresenter);
    }

    @Override
    public void a() {
        this.presenter.hideProgress();
    }
}
