package com.cynemex.yypassenger.module.home.pooling.confirm;

import com.cynemex.yypassenger.module.vo.ExpressVo;

/**
 * Success handler of the first-subscribe pipeline in ConfirmPresenter.subscribe. A value that is
 * not an ExpressVo fails the cast with ClassCastException.
 */
final class DetailSuccessAction implements f.c.b_2 {

    private final ConfirmPresenter presenter;

    private DetailSuccessAction(ConfirmPresenter presenter) {
        this.presenter = presenter;
    }

    public static f.c.b_2 create(ConfirmPresenter presenter) {
        return new DetailSuccessAction(presenter);
    }

    @Override
    public void a(Object value) {
        final ExpressVo expressVo = (ExpressVo) value;
        presenter.showDetailResult(expressVo);
    }
}
