package com.cynemex.yypassenger.module.home.pooling.confirm;

import com.cynemex.yypassenger.data.entity.AddressEntity;
import com.cynemex.yypassenger.module.vo.ExpressVo;

/**
 * Same AddressEntity-to-ExpressVo mapping, applied to the destination stream in subscribe.
 */
final class AddressVoMapper implements f.c.e_2 {

    private static final AddressVoMapper INSTANCE = new AddressVoMapper();

    private AddressVoMapper() {
    }

    public static f.c.e_2 get() {
        return INSTANCE;
    }

    @Override
    public Object a(Object value) {
        AddressEntity addressEntity = (AddressEntity) value;
        return ExpressVo.fromEntity(addressEntity);
    }
}
