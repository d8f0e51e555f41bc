/*
 * Binds PoolingHomeFragment's fields to views under a source root and routes clicks on six views
 * to the fragment's onClick. The constructor looks up each id, casts the view to its field's type,
 * and attaches a debouncing listener where a click handler exists. unbind reverses this: it nulls
 * the fragment's fields, removes every listener and clears its own references. The binding keeps
 * its own references to the clickable views, because unbind nulls the fragment's fields before it
 * removes the listeners.
 */
package com.cynemex.yypassenger.module.home.pooling;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynemex.yypassenger.R;

/**
 * One instance serves one bind; after unbind the target is null and any further unbind throws.
 */
public class PoolingHomeFragment_ViewBinding<T extends PoolingHomeFragment> implements Unbinder {

    /**
     * Null once unbind has run; unbind uses this to detect a second call.
     */
    protected T target;
    /**
     * Held only so that unbind can remove this view's click listener.
     */
    private View tvStartView;
    private View tvEndView;
    private View tvLocationView;
    private View tvClearView;
    private View imgAdView;
    /**
     * btn_pooling has no fragment field, so this reference is the only way unbind can reach it.
     */
    private View btnPoolingView;


    public PoolingHomeFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredView fails with IllegalStateException when the id is missing under source;
        // the description string names the field or method that needed it in that message.
        View view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onClick'");
        // castView fails if the view is not a TextView.
        target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
        this.tvStartView = view;
        // DebouncingOnClickListener drops clicks that arrive before it re-enables itself, then
        // calls doClick, which forwards the click to the fragment's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_end, "field 'tvEnd' and method 'onClick'");
        target.tvEnd = Utils.castView(view, R.id.tv_end, "field 'tvEnd'", TextView.class);
        this.tvEndView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onClick'");
        target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
        this.tvLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        // A view without a click handler is found and cast in a single findRequiredViewAsType
        // call.
        target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
        target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rvHistory'", RecyclerView.class);

        view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onClick'");
        target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
        this.tvClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        target.rvRoute = Utils.findRequiredViewAsType(source, R.id.rv_route, "field 'rvRoute'", RecyclerView.class);
        target.llRv = Utils.findRequiredViewAsType(source, R.id.ll_rv, "field 'llRv'", LinearLayout.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);

        view = Utils.findRequiredView(source, R.id.img_ad, "field 'imgAd' and method 'onClick'");
        target.imgAd = Utils.castView(view, R.id.img_ad, "field 'imgAd'", ImageView.class);
        this.imgAdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        // These two fields are plain View, so no cast is needed.
        target.mSlPoolingHome = Utils.findRequiredView(source, R.id.sl_pooling_home, "field 'mSlPoolingHome'");
        target.mRlWaitingLay = Utils.findRequiredView(source, R.id.rl_waiting_lay, "field 'mRlWaitingLay'");

        // The description names only the method, because no field is bound to this view.
        view = Utils.findRequiredView(source, R.id.btn_pooling, "method 'onClick'");
        this.btnPoolingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Stops a second unbind, because by then the view references below are already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // The fragment's fields are cleared first; the listeners can still be reached through the
        // binding's own view references below.
        target.tvStart = null;
        target.tvEnd = null;
        target.tvLocation = null;
        target.llHistory = null;
        target.rvHistory = null;
        target.tvClear = null;
        target.rvRoute = null;
        target.llRv = null;
        target.llEmpty = null;
        target.imgAd = null;
        target.mSlPoolingHome = null;
        target.mRlWaitingLay = null;

        this.tvStartView.setOnClickListener(null);
        this.tvStartView = null;
        this.tvEndView.setOnClickListener(null);
        this.tvEndView = null;
        this.tvLocationView.setOnClickListener(null);
        this.tvLocationView = null;
        this.tvClearView.setOnClickListener(null);
        this.tvClearView = null;
        this.imgAdView.setOnClickListener(null);
        this.imgAdView = null;
        this.btnPoolingView.setOnClickListener(null);
        this.btnPoolingView = null;

        // Cleared last, which marks this binding as used.
        this.target = null;
    }
}
