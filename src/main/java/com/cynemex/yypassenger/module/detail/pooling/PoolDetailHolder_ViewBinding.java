/*
 * Connects a PoolDetailHolder to the views under a root view and routes their clicks back to it.
 * The constructor looks up each id and assigns the holder's fields. It also puts a
 * DebouncingOnClickListener on the six clickable views, each calling onEvent with the clicked
 * view. The four detail buttons serve both as click sources and, in btn0 to btn3 order, as the
 * mOnGoingBtns list. unbind() reverses this exactly once: it clears the holder's fields and the
 * listeners, and a second call throws.
 */
package com.cynemex.yypassenger.module.detail.pooling;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynemex.yypassenger.R;

public class PoolDetailHolder_ViewBinding<T extends PoolDetailHolder> implements Unbinder {
  protected T target;

  private View viewDetailLocate;

  private View viewDriverInfoCall;

  private View viewDetailBtn0;

  private View viewDetailBtn1;

  private View viewDetailBtn2;

  private View viewDetailBtn3;

  public PoolDetailHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The tip text is only a field, with no listener; a missing id makes the lookup throw, naming
    // the field in its message.
    target.mTvDetailTip = Utils.findRequiredViewAsType(source, R.id.tv_detail_tip, "field 'mTvDetailTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_detail_locate, "field 'mIvDetailLocate' and method 'onEvent'");
    target.mIvDetailLocate = Utils.castView(view, R.id.iv_detail_locate, "field 'mIvDetailLocate'", ImageView.class);
    viewDetailLocate = view;
    // Repeated clicks in quick succession are dropped before they reach onEvent.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_driver_info_call, "field 'mIvDriverInfoCall' and method 'onEvent'");
    target.mIvDriverInfoCall = Utils.castView(view, R.id.iv_driver_info_call, "field 'mIvDriverInfoCall'", ImageView.class);
    viewDriverInfoCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEvent(v);
      }
    });
    // The buttons get only a listener here; their typed references are collected into mOnGoingBtns
    // at the end.
    view = Utils.findRequiredView(source, R.id.tv_detail_btn0, "method 'onEvent'");
    viewDetailBtn0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail_btn1, "method 'onEvent'");
    viewDetailBtn1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail_btn2, "method 'onEvent'");
    viewDetailBtn2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail_btn3, "method 'onEvent'");
    viewDetailBtn3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEvent(v);
      }
    });
    // List order must stay btn0 to btn3, because setButtonTexts maps label positions to this
    // index.
    target.mOnGoingBtns = Utils.listOf(
          Utils.findRequiredViewAsType(source, R.id.tv_detail_btn0, "field 'mOnGoingBtns'", TextView.class), 
          Utils.findRequiredViewAsType(source, R.id.tv_detail_btn1, "field 'mOnGoingBtns'", TextView.class), 
          Utils.findRequiredViewAsType(source, R.id.tv_detail_btn2, "field 'mOnGoingBtns'", TextView.class), 
          Utils.findRequiredViewAsType(source, R.id.tv_detail_btn3, "field 'mOnGoingBtns'", TextView.class));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvDetailTip = null;
    target.mIvDetailLocate = null;
    target.mIvDriverInfoCall = null;
    target.mOnGoingBtns = null;

    // Listeners are removed from the views so they stop holding the target through the anonymous
    // classes.
    viewDetailLocate.setOnClickListener(null);
    viewDetailLocate = null;
    viewDriverInfoCall.setOnClickListener(null);
    viewDriverInfoCall = null;
    viewDetailBtn0.setOnClickListener(null);
    viewDetailBtn0 = null;
    viewDetailBtn1.setOnClickListener(null);
    viewDetailBtn1 = null;
    viewDetailBtn2.setOnClickListener(null);
    viewDetailBtn2 = null;
    viewDetailBtn3.setOnClickListener(null);
    viewDetailBtn3 = null;

    this.target = null;
  }
}
