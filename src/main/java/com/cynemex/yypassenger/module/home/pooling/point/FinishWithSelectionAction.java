/*
 * Bridges an adapter item callback to PointFragment: accept forwards the position and view as
 * given, and the item cast to PoolingVo, to finishWithSelection.
 */
package com.cynemex.yypassenger.module.home.pooling.point;

import android.view.View;

import com.cynemex.adapter.ItemAction;
import com.cynemex.yypassenger.module.vo.PoolingVo;

/**
 * Like the other object actions, this forwards an object event to PointFragment.finishWithSelection;
 * non-PoolingVo items throw.
 */
final class FinishWithSelectionAction implements ItemAction {
  private final PointFragment fragment;

  private FinishWithSelectionAction(PointFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Only way to build the action, since the constructor is private; each call yields a new
   * instance for the given fragment.
   */
  public static ItemAction create(PointFragment fragment) {
    return new FinishWithSelectionAction(fragment);
  }

  @Override
  public void accept(int position, View view, Object object) {
    fragment.finishWithSelection(position, view, (PoolingVo) (object));
  }
}
