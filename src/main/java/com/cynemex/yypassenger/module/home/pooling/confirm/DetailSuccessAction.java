/*
 * Delivers the origin chosen by the first-start pipeline in ConfirmPresenter.subscribe to
 * showOriginResult. The value is cast to ExpressVo, so any other type throws ClassCastException.
 */
package com.cynemex.yypassenger.module.home.pooling.confirm;

import com.cynemex.yypassenger.module.vo.ExpressVo;

import rx.functions.Action1;

final class DetailSuccessAction implements Action1 {

    private final ConfirmPresenter presenter;

    private DetailSuccessAction(ConfirmPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(ConfirmPresenter presenter) {
        return new DetailSuccessAction(presenter);
    }

    @Override
    public void call(Object value) {
        presenter.showOriginResult((ExpressVo) value);
    }
}
