/*
 * Wires ConfirmFragment's view fields and click handler to an inflated view tree. The constructor
 * looks up each required view by id, assigns it to the fragment, and routes clicks on the five
 * tappable rows and the confirm button to target.onClick through debouncing listeners. unbind
 * reverses this by nulling the fragment's view fields and detaching the listeners. It may run only
 * once, because a second call finds target null and throws IllegalStateException.
 */
package com.cynemex.yypassenger.module.home.pooling.confirm;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynemex.yypassenger.R;

public class ConfirmFragment_ViewBinding<T extends ConfirmFragment> implements Unbinder {
    /**
     * Cleared by unbind; null means the bindings have already been released.
     */
    protected T target;

    /**
     * The clickable views are kept here only so that unbind can detach their listeners.
     */
    private View rippleView;
    private View startView;
    private View endView;
    private View peopleView;
    private View timeView;
    private View confirmView;

    public ConfirmFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing from source or has another type; the
        // quoted field name is used in that error message.
        target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
        target.tvStartBuscircle = Utils.findRequiredViewAsType(source, R.id.tv_start_buscircle, "field 'tvStartBuscircle'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
        target.tvEndBuscircle = Utils.findRequiredViewAsType(source, R.id.tv_end_buscircle, "field 'tvEndBuscircle'", TextView.class);
        target.tvStartPoint = Utils.findRequiredViewAsType(source, R.id.tv_start_point, "field 'tvStartPoint'", TextView.class);
        target.tvEndPoint = Utils.findRequiredViewAsType(source, R.id.tv_end_point, "field 'tvEndPoint'", TextView.class);
        target.tvPeople = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tvPeople'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        View view;
        // ll_ripple is both a field and a click target, so it is found once, cast for the field,
        // and the same view gets the listener.
        view = Utils.findRequiredView(source, R.id.ll_ripple, "field 'llRipple' and method 'onClick'");
        target.llRipple = Utils.castView(view, R.id.ll_ripple, "field 'llRipple'", LinearLayout.class);
        rippleView = view;
        // DebouncingOnClickListener drops further clicks until the next frame, so a quick double
        // tap cannot open two dialogs or submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.tvRipple = Utils.findRequiredViewAsType(source, R.id.tv_ripple, "field 'tvRipple'", TextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
        // Rows bound only for clicks are kept here and are not assigned to the fragment.
        view = Utils.findRequiredView(source, R.id.ll_start, "method 'onClick'");
        startView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_end, "method 'onClick'");
        endView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_people, "method 'onClick'");
        peopleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_time, "method 'onClick'");
        timeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // The confirm button shares onClick with the rows; the switch there tells them apart by
        // view id.
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
        confirmView = view;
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
        // Guards against a double unbind, which would otherwise dereference views that were
        // already nulled.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Nulling the fragment's view fields stops it from holding the old view tree after its
        // view is gone.
        target.tvStart = null;
        target.tvStartBuscircle = null;
        target.tvPrice = null;
        target.tvEnd = null;
        target.tvEndBuscircle = null;
        target.tvStartPoint = null;
        target.tvEndPoint = null;
        target.tvPeople = null;
        target.tvTime = null;
        target.llRipple = null;
        target.tvRipple = null;
        target.tvTotal = null;

        // Removing each listener drops the view's reference to target through the anonymous
        // listener.
        rippleView.setOnClickListener(null);
        rippleView = null;
        startView.setOnClickListener(null);
        startView = null;
        endView.setOnClickListener(null);
        endView = null;
        peopleView.setOnClickListener(null);
        peopleView = null;
        timeView.setOnClickListener(null);
        timeView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
        this.target = null;
    }
}
