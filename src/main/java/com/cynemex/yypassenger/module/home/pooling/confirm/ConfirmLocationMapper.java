package com.cynemex.yypassenger.module.home.pooling.confirm;

import com.amap.api.location.AMapLocation;
import com.cynemex.yypassenger.module.vo.ExpressVo;

/**
 * Holds no state, so one shared instance serves every caller. The input must be an AMapLocation.
 */
final class ConfirmLocationMapper implements f.c.e_2 {
  private static final ConfirmLocationMapper INSTANCE = new ConfirmLocationMapper();

  private ConfirmLocationMapper() {
  }

  @Override
  public Object a(Object value) {
      return ExpressVo.fromLocation((AMapLocation) value);
  }

  public static f.c.e_2 get() {
    return INSTANCE;
  }
}
