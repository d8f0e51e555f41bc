/*
 * Routes an adapter item click to PointFragment.onStartCircleSelected, which records the clicked
 * item and asks the presenter for the status of that item's origin city. The item is cast to
 * PoolingVo, so the adapter must supply PoolingVo items.
 */
package com.cynemex.yypassenger.module.home.pooling.point;

import android.view.View;

import com.cynemex.adapter.OnItemClickListener;
import com.cynemex.yypassenger.module.vo.PoolingVo;

final class FragmentItemListener implements OnItemClickListener {
  private final PointFragment fragment;

  private FragmentItemListener(PointFragment fragment) {
    this.fragment = fragment;
  }

  public static OnItemClickListener create(PointFragment fragment) {
    return new FragmentItemListener(fragment);
  }

  @Override
  public void onClick(int position, View view, Object item) {
     fragment.onStartCircleSelected(position, view, (PoolingVo) item);
  }
}
