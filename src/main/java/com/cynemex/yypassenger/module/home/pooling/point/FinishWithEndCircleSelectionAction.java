/*
 * Bridges an adapter item callback to PointFragment: accept passes the position and view through
 * untouched, along with the item cast to PoolingVo, to finishWithEndCircleSelection.
 */
package com.cynemex.yypassenger.module.home.pooling.point;

import android.view.View;

import com.cynemex.adapter.ItemAction;
import com.cynemex.yypassenger.module.vo.PoolingVo;

/**
 * Forwards an object event to finishWithEndCircleSelection; a non-PoolingVo object object throws
 * ClassCastException at the cast.
 */
final class FinishWithEndCircleSelectionAction implements ItemAction {
  private final PointFragment fragment;

  private FinishWithEndCircleSelectionAction(PointFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * The private constructor makes this the only entry point; every call returns a new action tied
   * to that fragment.
   */
  public static ItemAction create(PointFragment fragment) {
    return new FinishWithEndCircleSelectionAction(fragment);
  }

  @Override
  public void accept(int position, View view, Object object) {
    fragment.finishWithEndCircleSelection(position, view, (PoolingVo) (object));
  }
}
