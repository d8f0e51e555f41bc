package com.cynemex.yypassenger.module.home.menu;

import com.cynemex.view.admanager.AdEntity;
import com.cynemex.view.admanager.AdFixedVO;

/**
 * Stateless conversion of each AdEntity into an AdFixedVO for the banner.
 */
final class AdFixedVOMapper implements f.c.e_2 {
  private static final AdFixedVOMapper INSTANCE = new AdFixedVOMapper();

  private AdFixedVOMapper() {
  }

  public static f.c.e_2 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object a(Object x) {
    return AdFixedVO.createFrom((AdEntity) x);
  }
}
