/*
 * A raw Action1 whose create factory builds one instance per presenter, for a subscription that
 * emits ExpressVo values. It holds only the presenter reference and keeps no other state between
 * calls.
 */
package com.cynemex.yypassenger.module.home.pooling.confirm;

import com.cynemex.yypassenger.module.vo.ExpressVo;

import rx.functions.Action1;

/**
 * Hands each received ExpressVo to presenter.showOrigin. Any other type fails the cast.
 */
final class PlaceInfoConsumer implements Action1 {
    private final ConfirmPresenter presenter;

    private PlaceInfoConsumer(ConfirmPresenter confirmPresenter) {
        this.presenter = confirmPresenter;
    }

    public static Action1 create(ConfirmPresenter confirmPresenter) {
        return new PlaceInfoConsumer(confirmPresenter);
    }

    @Override
    public void call(Object obj) {
        this.presenter.showOrigin((ExpressVo) obj);
    }
}
