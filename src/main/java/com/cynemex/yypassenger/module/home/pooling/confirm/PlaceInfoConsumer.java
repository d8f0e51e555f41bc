package com.cynemex.yypassenger.module.home.pooling.confirm;

import com.cynemex.yypassenger.module.vo.ExpressVo;

/**
 * Hands each received ExpressVo to presenter.showDetail. Any other type fails the cast.
 */
final class PlaceInfoConsumer implements f.c.b_2 {
    private final ConfirmPresenter presenter;

    private PlaceInfoConsumer(ConfirmPresenter confirmPresenter) {
        this.presenter = confirmPresenter;
    }

    public static f.c.b_2 create(ConfirmPresenter confirmPresenter) {
        return new PlaceInfoConsumer(confirmPresenter);
    }

    @Override
    public void a(Object obj) {
        this.presenter.showDetail((ExpressVo) obj);
    }
}
