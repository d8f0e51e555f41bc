/*
 * Turns each destination AddressEntity into an ExpressVo through one shared, stateless Func1.
 * ConfirmPresenter.subscribe applies it before DestPlaceAction. A value of another type throws
 * ClassCastException at the cast.
 */
package com.cynemex.yypassenger.module.home.pooling.confirm;

import com.cynemex.yypassenger.data.entity.AddressEntity;
import com.cynemex.yypassenger.module.vo.ExpressVo;

import rx.functions.Func1;

final class AddressVoMapper implements Func1 {

    private static final AddressVoMapper INSTANCE = new AddressVoMapper();

    private AddressVoMapper() {
    }

    public static Func1 get() {
        return INSTANCE;
    }

    @Override
    public Object call(Object value) {
        return ExpressVo.fromEntity((AddressEntity) value);
    }
}
