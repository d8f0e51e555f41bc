/*
 * Bridges an adapter item callback to PointFragment: the clicked position, view and item, cast to
 * PoolingVo, go unchanged to onConfirmSelected.
 */
package com.cynemex.yypassenger.module.home.pooling.point;

import android.view.View;

import com.cynemex.adapter.ItemAction;
import com.cynemex.yypassenger.module.vo.PoolingVo;

/**
 * Forwards an object event to onConfirmSelected; an object object that is not a PoolingVo throws
 * ClassCastException.
 */
final class ConfirmSelectedAction implements ItemAction {
  /**
   * The only state; every accept call forwards through this one fragment.
   */
  private final PointFragment fragment;

  private ConfirmSelectedAction(PointFragment fragment) {
    this.fragment = fragment;
  }

  public static ItemAction create(PointFragment fragment) {
    return new ConfirmSelectedAction(fragment);
  }

  @Override
  public void accept(int position, View view, Object object) {
    fragment.onConfirmSelected(position, view, (PoolingVo) (object));
  }
}
