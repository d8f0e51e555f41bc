package com.cynemex.yypassenger.module.home.pooling.confirm;

import com.cynemex.yypassenger.module.vo.ExpressVo;

import rx.functions.Action1;

/**
 * Hands each converted origin to showOrigin. That ends in onOriginPlaceLoaded, the same as
 * showOriginResult.
 */
final class ResultAction implements Action1 {

    private final ConfirmPresenter presenter;

    private ResultAction(ConfirmPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(ConfirmPresenter presenter) {
        return new ResultAction(presenter);
    }

    @Override
    public void call(Object value) {
        presenter.showOrigin((ExpressVo) value);
    }
}
