/*
 * Casts each received value to ExpressVo and passes it to the captured ConfirmPresenter's
 * showDestination.
 */
package com.cynemex.yypassenger.module.home.pooling.confirm;

import com.cynemex.yypassenger.module.vo.ExpressVo;

import rx.functions.Action1;

/**
 * On confirm screens, it handles destination places: each one goes through showDestination to
 * onDestPlaceLoaded.
 */
final class DestPlaceAction implements Action1 {

    private final ConfirmPresenter presenter;

    private DestPlaceAction(ConfirmPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(ConfirmPresenter presenter) {
        return new DestPlaceAction(presenter);
    }

    @Override
    public void call(Object value) {
        // Values of any other type throw ClassCastException here; null reaches showDestination
        // unchanged.
        presenter.showDestination((ExpressVo) value);
    }
}
