/*
 * Bridges an adapter item callback to PointFragment: the position, view and the item cast to
 * PoolingVo go unchanged to finishWithEndSelection.
 */
package com.cynemex.yypassenger.module.home.pooling.point;

import android.view.View;

import com.cynemex.adapter.ItemAction;
import com.cynemex.yypassenger.module.vo.PoolingVo;

/**
 * Forwards an object event to finishWithEndSelection; the object object must be a PoolingVo or the cast
 * throws.
 */
final class FinishWithEndSelectionAction implements ItemAction {
  private final PointFragment fragment;

  private FinishWithEndSelectionAction(PointFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * The constructor is private, so callers build the action here; each call returns a new instance
   * bound to one fragment.
   */
  public static ItemAction create(PointFragment fragment) {
    return new FinishWithEndSelectionAction(fragment);
  }

  @Override
  public void accept(int position, View view, Object object) {
    fragment.finishWithEndSelection(position, view, (PoolingVo) (object));
  }
}
