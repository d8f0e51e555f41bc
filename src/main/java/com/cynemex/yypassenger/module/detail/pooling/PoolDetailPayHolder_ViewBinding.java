/*
 * Connects a PoolDetailPayHolder to the views under a root view and routes their clicks back to
 * it. The constructor looks up seven ids. Three of them, money, coupon and view-details, also fill
 * the holder's TextView fields. All seven get a DebouncingOnClickListener that calls onClick with
 * the clicked view. unbind() clears those three fields and every listener once, and throws if
 * called again.
 */
package com.cynemex.yypassenger.module.detail.pooling;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynemex.yypassenger.R;

public class PoolDetailPayHolder_ViewBinding<T extends PoolDetailPayHolder> implements Unbinder {
  protected T target;

  private View viewPayingMoney;

  private View viewPayingCoupon;

  private View viewPayingViewDetails;

  private View viewDriverInfoCall;

  private View viewPay;

  private View viewPayingPolice;

  private View viewPayingNeedHelp;

  public PoolDetailPayHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup names the field and method in its message, which is used when the id is missing
    // from source.
    view = Utils.findRequiredView(source, R.id.tv_paying_money, "field 'mTvPayingMoney' and method 'onClick'");
    target.mTvPayingMoney = Utils.castView(view, R.id.tv_paying_money, "field 'mTvPayingMoney'", TextView.class);
    viewPayingMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_paying_coupon, "field 'mTvPayingCoupon' and method 'onClick'");
    target.mTvPayingCoupon = Utils.castView(view, R.id.tv_paying_coupon, "field 'mTvPayingCoupon'", TextView.class);
    viewPayingCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_paying_view_details, "field 'mTvPayingViewDetails' and method 'onClick'");
    target.mTvPayingViewDetails = Utils.castView(view, R.id.tv_paying_view_details, "field 'mTvPayingViewDetails'", TextView.class);
    viewPayingViewDetails = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Pay, police and need-help have only listeners; the holder keeps no field for them.
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'onClick'");
    viewPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_paying_police, "method 'onClick'");
    viewPayingPolice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_paying_need_help, "method 'onClick'");
    viewPayingNeedHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The driver call icon is bound last, as a click source only.
    view = Utils.findRequiredView(source, R.id.iv_driver_info_call, "method 'onClick'");
    viewDriverInfoCall = view;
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
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvPayingMoney = null;
    target.mTvPayingCoupon = null;
    target.mTvPayingViewDetails = null;

    // Clearing listeners lets the views stop referencing the holder through the anonymous classes.
    viewPayingMoney.setOnClickListener(null);
    viewPayingMoney = null;
    viewPayingCoupon.setOnClickListener(null);
    viewPayingCoupon = null;
    viewPayingViewDetails.setOnClickListener(null);
    viewPayingViewDetails = null;
    viewPay.setOnClickListener(null);
    viewPay = null;
    viewPayingPolice.setOnClickListener(null);
    viewPayingPolice = null;
    viewPayingNeedHelp.setOnClickListener(null);
    viewPayingNeedHelp = null;
    viewDriverInfoCall.setOnClickListener(null);
    viewDriverInfoCall = null;

    this.target = null;
  }
}
