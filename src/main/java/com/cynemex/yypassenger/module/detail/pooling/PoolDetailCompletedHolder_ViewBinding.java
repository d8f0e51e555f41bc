/*
 * Wires PoolDetailCompletedHolder to its layout. The constructor assigns the money text and rating
 * bar fields from the source view, then puts a debouncing click listener on each of five views.
 * All five forward to the holder's single onClick, which tells them apart by id. Each clicked view
 * is kept in its own field so unbind can detach its listener; unbind also nulls the two holder
 * fields and the target, and a second call throws.
 */
package com.cynemex.yypassenger.module.detail.pooling;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynemex.yypassenger.R;

public class PoolDetailCompletedHolder_ViewBinding<T extends PoolDetailCompletedHolder> implements Unbinder {
  protected T target;

  private View viewNeedHelp;

  private View viewViewDetails;

  private View viewStars;

  private View viewShare;

  private View viewDriverCall;

  public PoolDetailCompletedHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type makes the lookup fail at bind time, and the error
    // names the field.
    target.mTvCompletedMoney = Utils.findRequiredViewAsType(source, R.id.tv_completed_money, "field 'mTvCompletedMoney'", TextView.class);
    target.mRbCompletedStars = Utils.findRequiredViewAsType(source, R.id.rb_completed_stars, "field 'mRbCompletedStars'", RatingBar.class);
    view = Utils.findRequiredView(source, R.id.tv_completed_need_help, "method 'onClick'");
    viewNeedHelp = view;
    // DebouncingOnClickListener drops a click that follows too closely on an earlier one, so a
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_completed_view_details, "method 'onClick'");
    viewViewDetails = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_completed_stars, "method 'onClick'");
    viewStars = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_completed_share, "method 'onClick'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_driver_info_call, "method 'onClick'");
    viewDriverCall = view;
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

    target.mTvCompletedMoney = null;
    target.mRbCompletedStars = null;

    // Each listener is removed before its view reference is dropped; otherwise the views would
    // keep the holder reachable.
    viewNeedHelp.setOnClickListener(null);
    viewNeedHelp = null;
    viewViewDetails.setOnClickListener(null);
    viewViewDetails = null;
    viewStars.setOnClickListener(null);
    viewStars = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewDriverCall.setOnClickListener(null);
    viewDriverCall = null;

    this.target = null;
  }
}
