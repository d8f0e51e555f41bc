package com.cynemex.yypassenger.module.home.express;

import com.cynemex.yypassenger.data.entity.PassengerEntity;
import com.cynemex.yypassenger.module.vo.PassengerVo;

/**
 * Stateless mapping from PassengerEntity to PassengerVo, so one shared instance serves every
 * caller.
 */
final class PassengerVoMapper implements f.c.e_2 {
  private static final PassengerVoMapper INSTANCE = new PassengerVoMapper();

  private PassengerVoMapper() {
  }

  public static f.c.e_2 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object a(Object x) {
    return PassengerVo.fromEntity((PassengerEntity) x);
  }
}
