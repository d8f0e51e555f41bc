/*
 * Maps an AddressEntity to an ExpressVo through one shared, stateless Func1. It is used for the
 * stored origin inside the first-start concat in ConfirmPresenter.subscribe. A value of another
 * type throws ClassCastException.
 */
package com.cynemex.yypassenger.module.home.pooling.confirm;

import com.cynemex.yypassenger.data.entity.AddressEntity;
import com.cynemex.yypassenger.module.vo.ExpressVo;

import rx.functions.Func1;

final class AddressVoFunction implements Func1 {

    private static final AddressVoFunction INSTANCE = new AddressVoFunction();

    private AddressVoFunction() {
    }

    public static Func1 get() {
        return INSTANCE;
    }

    @Override
    public Object call(Object value) {
        return ExpressVo.fromEntity((AddressEntity) value);
    }
}
