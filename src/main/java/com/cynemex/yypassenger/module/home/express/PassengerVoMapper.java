/*
 * Stateless singleton Func1 for an Observable map step: it casts each input to PassengerEntity and
 * returns PassengerVo.fromEntity of it, which changes the stream's element type.
 */
package com.cynemex.yypassenger.module.home.express;

import com.cynemex.yypassenger.data.entity.PassengerEntity;
import com.cynemex.yypassenger.module.vo.PassengerVo;

import rx.functions.Func1;

final class PassengerVoMapper implements Func1 {
  private static final PassengerVoMapper INSTANCE = new PassengerVoMapper();

  private PassengerVoMapper() {
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object x) {
    return PassengerVo.fromEntity((PassengerEntity) x);
  }
}
