/*
 * Stateless RxJava mapper that turns each AMapLocation into an ExpressVo through
 * ExpressVo.fromLocation, shared through one static instance.
 */
package com.cynemex.yypassenger.module.home.pooling.confirm;

import com.amap.api.location.AMapLocation;
import com.cynemex.yypassenger.module.vo.ExpressVo;

import rx.functions.Func1;

final class ConfirmLocationMapper implements Func1 {
  /**
   * It holds no fields, so this one instance can serve every stream at once.
   */
  private static final ConfirmLocationMapper INSTANCE = new ConfirmLocationMapper();

  private ConfirmLocationMapper() {
  }

  @Override
  public Object call(Object value) {
      return ExpressVo.fromLocation((AMapLocation) value);
  }

  public static Func1 get() {
    return INSTANCE;
  }
}
