/*
 * Bridges an adapter item callback to PointFragment: accept casts the item object to PoolingVo and
 * forwards it with the position and view to onEndConfirmSelected.
 */
package com.cynemex.yypassenger.module.home.pooling.point;

import android.view.View;

import com.cynemex.adapter.ItemAction;
import com.cynemex.yypassenger.module.vo.PoolingVo;

/**
 * Forwards an object event to onEndConfirmSelected; an object object that is not a PoolingVo throws
 * ClassCastException.
 */
final class EndConfirmSelectedAction implements ItemAction {
  private final PointFragment fragment;

  private EndConfirmSelectedAction(PointFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Each call returns a fresh action bound to the given fragment.
   */
  public static ItemAction create(PointFragment fragment) {
    return new EndConfirmSelectedAction(fragment);
  }

  @Override
  public void accept(int position, View view, Object object) {
    fragment.onEndConfirmSelected(position, view, (PoolingVo) (object));
  }
}
