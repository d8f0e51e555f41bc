/*
 * Converts an AddressEntity to an ExpressVo through one shared, stateless Func1.
 * ConfirmPresenter.subscribe maps each stored origin with it before ResultAction. A value of any
 * other type throws ClassCastException at the cast.
 */
package com.cynemex.yypassenger.module.home.pooling.confirm;

import com.cynemex.yypassenger.data.entity.AddressEntity;
import com.cynemex.yypassenger.module.vo.ExpressVo;

import rx.functions.Func1;

final class AddressToVoFunction implements Func1 {

    private static final AddressToVoFunction INSTANCE = new AddressToVoFunction();

    private AddressToVoFunction() {
    }

    public static Func1 get() {
        return INSTANCE;
    }

    @Override
    public Object call(Object value) {
        return ExpressVo.fromEntity((AddressEntity) value);
    }
}
