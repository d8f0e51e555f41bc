package com.cynemex.yypassenger.module.home.pooling.confirm;

import com.cynemex.yypassenger.module.vo.ExpressVo;

import rx.functions.Action1;

/**
 * Despite its name, it handles destination places: each one goes through notifyDetailChanged to
 * onDestPlaceLoaded.
 */
final class OrderDetailAction implements Action1 {

    private final ConfirmPresenter presenter;

    private OrderDetailAction(ConfirmPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(ConfirmPresenter presenter) {
        return new OrderDetailAction(presenter);
    }

    @Override
    public void call(Object value) {
        final ExpressVo expressVo = (ExpressVo) value;
        presenter.notifyDetailChanged(expressVo);
    }
}
