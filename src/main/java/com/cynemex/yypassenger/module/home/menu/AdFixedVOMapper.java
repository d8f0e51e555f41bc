/*
 * Stateless singleton Func1 that turns each AdEntity into an AdFixedVO through
 * AdFixedVO.createFrom; MenuPresenter applies it to each item after the ad list is flattened.
 */
package com.cynemex.yypassenger.module.home.menu;

import com.cynemex.view.admanager.AdEntity;
import com.cynemex.view.admanager.AdFixedVO;

import rx.functions.Func1;

final class AdFixedVOMapper implements Func1 {
  private static final AdFixedVOMapper INSTANCE = new AdFixedVOMapper();

  private AdFixedVOMapper() {
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object x) {
    return AdFixedVO.createFrom((AdEntity) x);
  }
}
