package com.cynemex.yypassenger.module.detail.pooling;

import rx.functions.Action1;

/**
 * Captures an int and two strings at creation and passes the received value as the fourth
 * forwardToView argument. Values other than String or null fail the cast.
 */
final class PresenterStringConsumer implements Action1 {
    private final PoolDetailPresenter presenter;
    private final int arg0;
    private final String arg1;
    private final String arg2;

    private PresenterStringConsumer(PoolDetailPresenter presenter, int arg0, String arg1, String arg2) {
        this.presenter = presenter;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    public static Action1 create(PoolDetailPresenter presenter, int arg0, String arg1, String arg2) {
        return new PresenterStringConsumer(presenter, arg0, arg1, arg2);
    }

    @Override
    public void call(Object string) {
        presenter.forwardToView(arg0, arg1, arg2, (String) string);
    }
}
