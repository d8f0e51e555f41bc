/*
 * Binds PoolDetailFragment's header. The title text and back icon are assigned from the source
 * view, and the icon gets a debouncing listener that forwards to the fragment's onClick. unbind
 * nulls both fields, removes the listener and clears the target; a second call throws
 * IllegalStateException.
 */
package com.cynemex.yypassenger.module.detail.pooling;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynemex.yypassenger.R;

public class PoolDetailFragment_ViewBinding<T extends PoolDetailFragment> implements Unbinder {
  protected T target;

  private View viewHeadLeft;

  public PoolDetailFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tx_head_title, "field 'mTvHeadTitle'", TextView.class);
    // The back icon is looked up once and serves both as the mImgHeadLeft field and as the click
    // source kept for unbind.
    view = Utils.findRequiredView(source, R.id.img_head_left, "field 'mImgHeadLeft' and method 'onClick'");
    target.mImgHeadLeft = Utils.castView(view, R.id.img_head_left, "field 'mImgHeadLeft'", ImageView.class);
    viewHeadLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvHeadTitle = null;
    target.mImgHeadLeft = null;

    viewHeadLeft.setOnClickListener(null);
    viewHeadLeft = null;

    this.target = null;
  }
}
