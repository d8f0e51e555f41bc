/*
 * Connects PoolDetailCancelHolder to its layout. The constructor looks up each bound view under
 * the source view and assigns the holder's fields, then puts debouncing click listeners on the
 * rules view and the need-help view, and both listeners forward to the holder's onClick. unbind
 * reverses this: it nulls the fields, detaches both listeners and drops the target, and a second
 * call throws.
 */
package com.cynemex.yypassenger.module.detail.pooling;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynemex.yypassenger.R;

public class PoolDetailCancelHolder_ViewBinding<T extends PoolDetailCancelHolder> implements Unbinder {
  protected T target;

  private View viewCancelNeedHelp;

  private View viewCancelRules;

  public PoolDetailCancelHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The lookup fails at bind time if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.mTvCancelTime = Utils.findRequiredViewAsType(source, R.id.tv_cancel_time, "field 'mTvCancelTime'", TextView.class);
    target.mTvCancelOriginAddress = Utils.findRequiredViewAsType(source, R.id.tv_cancel_origin_address, "field 'mTvCancelOriginAddress'", TextView.class);
    target.mTvCancelDestAddress = Utils.findRequiredViewAsType(source, R.id.tv_cancel_dest_address, "field 'mTvCancelDestAddress'", TextView.class);
    target.mTvCancelDetails = Utils.findRequiredViewAsType(source, R.id.tv_cancel_details, "field 'mTvCancelDetails'", TextView.class);
    // The rules view is looked up once and serves both as the mTvCancelRules field and as a click
    // source, so it is also kept in viewCancelRules for unbind.
    view = Utils.findRequiredView(source, R.id.tv_cancel_rules, "field 'mTvCancelRules' and method 'onClick'");
    target.mTvCancelRules = Utils.castView(view, R.id.tv_cancel_rules, "field 'mTvCancelRules'", TextView.class);
    viewCancelRules = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_need_help, "method 'onClick'");
    viewCancelNeedHelp = view;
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

    target.mTvCancelTime = null;
    target.mTvCancelOriginAddress = null;
    target.mTvCancelDestAddress = null;
    target.mTvCancelDetails = null;
    target.mTvCancelRules = null;

    // Listeners are removed so these views stop holding the holder through the anonymous listener
    // classes.
    viewCancelRules.setOnClickListener(null);
    viewCancelRules = null;
    viewCancelNeedHelp.setOnClickListener(null);
    viewCancelNeedHelp = null;

    this.target = null;
  }
}
