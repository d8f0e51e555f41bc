package com.cynemex.yypassenger.module.home.pooling.confirm;

import com.cynemex.yypassenger.module.vo.ExpressVo;

/**
 * Despite its name, it handles destination places: each one goes through notifyDetailChanged to
 * onDestPlaceLoaded.
 */
final class OrderDetailAction implements f.c.b_2 {

    private final ConfirmPresenter presenter;

    private OrderDetailAction(ConfirmPresenter presenter) {
        this.presenter = presenter;
    }

    public static f.c.b_2 create(ConfirmPresenter presenter) {
        return new OrderDetailAction(presenter);
    }

    @Override
    public void a(Object value) {
        final ExpressVo expressVo = (ExpressVo) value;
        presenter.notifyDetailChanged(expressVo);
    }
}
