package com.cynemex.yypassenger.module.home.pooling.confirm;

/**
 * Error path of the per-subscribe origin stream. onDataError reports it with the generic network
 * error text.
 */
final class NetworkErrorAction implements f.c.b_2 {

    private final ConfirmPresenter presenter;

    private NetworkErrorAction(ConfirmPresenter presenter) {
        this.presenter = presenter;
    }

    public static f.c.b_2 create(ConfirmPresenter presenter) {
        return new NetworkErrorAction(presenter);
    }

    @Override
    public void a(Object value) {
        final Throwable throwable = (Throwable) value;
        presenter.onDataError(throwable);
    }
}
