package com.cynemex.yypassenger.module.home.pooling.confirm;

import com.cynemex.yypassenger.module.vo.ExpressVo;

/**
 * Hands each converted origin to showDetail. That ends in onOriginPlaceLoaded, the same as
 * showDetailResult.
 */
final class ResultAction implements f.c.b_2 {

    private final ConfirmPresenter presenter;

    private ResultAction(ConfirmPresenter presenter) {
        this.presenter = presenter;
    }

    public static f.c.b_2 create(ConfirmPresenter presenter) {
        return new ResultAction(presenter);
    }

    @Override
    public void a(Object value) {
        final ExpressVo expressVo = (ExpressVo) value;
        presenter.showDetail(expressVo);
    }
}
