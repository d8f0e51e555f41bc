/*
 * A stateless Func1, shared as one singleton, that maps each ExpressVo through
 * ConfirmPresenter.convertPlace for an Rx map step; other input types fail the cast.
 */
package com.cynemex.yypassenger.module.home.pooling.confirm;

import com.cynemex.yypassenger.module.vo.ExpressVo;

import rx.functions.Func1;

final class PlaceInfoMapper implements Func1 {
    private static final PlaceInfoMapper INSTANCE = new PlaceInfoMapper();

    private PlaceInfoMapper() {
    }

    public static Func1 get() {
        return INSTANCE;
    }

    @Override
    public Object call(Object obj) {
        return ConfirmPresenter.convertPlace((ExpressVo) obj);
    }
}
