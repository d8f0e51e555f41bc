/*
 * Binds PointFragment's headView and recyclerView from the inflated view and clears them on
 * unbind. A missing view makes findRequiredViewAsType throw during construction. A second unbind
 * throws IllegalStateException because the first call sets target to null.
 */
package com.cynemex.yypassenger.module.home.pooling.point;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cynemex.view.HeadView;
import com.cynemex.yypassenger.R;

public class PointFragment_ViewBinding<T extends PointFragment> implements Unbinder {
  protected T target;

  public PointFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headView = null;
    target.recyclerView = null;

    this.target = null;
  }
}
