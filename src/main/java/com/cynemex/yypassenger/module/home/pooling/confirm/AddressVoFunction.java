package com.cynemex.yypassenger.module.home.pooling.confirm;

import com.cynemex.yypassenger.data.entity.AddressEntity;
import com.cynemex.yypassenger.module.vo.ExpressVo;

/**
 * Same AddressEntity-to-ExpressVo mapping as AddressToVoFunction. It is used for the origin in the
 * first-subscribe pipeline.
 */
final class AddressVoFunction implements f.c.e_2 {

    private static final AddressVoFunction INSTANCE = new AddressVoFunction();

    private AddressVoFunction() {
    }

    public static f.c.e_2 get() {
        return INSTANCE;
    }

    @Override
    public Object a(Object data) {
        final AddressEntity addressEntity = (AddressEntity) data;
        return ExpressVo.fromEntity(addressEntity);
    }
}
