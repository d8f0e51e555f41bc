package com.cynemex.yypassenger.module.home.pooling.confirm;

import com.cynemex.yypassenger.module.vo.ExpressVo;

/**
 * Holds no state, so one shared instance is reused. It returns ConfirmPresenter.convertPlace for
 * each ExpressVo.
 */
final class PlaceInfoMapper implements f.c.e_2 {
    private static final PlaceInfoMapper INSTANCE = new PlaceInfoMapper();

    private PlaceInfoMapper() {
    }

    public static f.c.e_2 get() {
        return INSTANCE;
    }

    @Override
    public Object a(Object obj) {
        return ConfirmPresenter.convertPlace((ExpressVo) obj);
    }
}
