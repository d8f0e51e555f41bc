package com.cynemex.yypassenger.module.home.pooling.point;

import android.view.View;

import com.cynemex.adapter.ItemAction;
import com.cynemex.yypassenger.module.vo.PoolingVo;

/**
 * Forwards an item event to finishWithStartSelection; an item object that is not a PoolingVo throws
 * ClassCastException.
 */
final class PointFragmentBAction implements ItemAction {
  private final PointFragment fragment;

  private PointFragmentBAction(PointFragment fragment) {
    this.fragment = fragment;
  }

  public static ItemAction create(PointFragment fragment) {
    return new PointFragmentBAction(fragment);
  }

  @Override
  public void accept(int position, View view, Object object) {
    fragment.finishWithStartSelection(position, view, (PoolingVo) (object));
  }
}
