/*
 * Binds PoolingWaitingHolder's time text view and sends debounced clicks on the cancel-order view
 * to the holder's onClick; unbind nulls the field, removes the listener and marks the binding as
 * cleared, and a second unbind throws.
 */
package com.cynemex.yypassenger.module.home.pooling;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynemex.yypassenger.R;

public class PoolingWaitingHolder_ViewBinding<T extends PoolingWaitingHolder> implements Unbinder {

    protected T target;
    /**
     * The only reference to the cancel view, which has no holder field; unbind needs it to remove
     * the listener.
     */
    private View tvCancelOrderView;


    public PoolingWaitingHolder_ViewBinding(final T target, View source) {
        this.target = target;

        target.mTvWaitingTime = Utils.findRequiredViewAsType(source, R.id.tv_waiting_time, "field 'mTvWaitingTime'", TextView.class);

        View view = Utils.findRequiredView(source, R.id.tv_cancel_order, "method 'onClick'");
        this.tvCancelOrderView = view;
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
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.mTvWaitingTime = null;

        this.tvCancelOrderView.setOnClickListener(null);
        this.tvCancelOrderView = null;

        // A null target is what makes any later unbind throw.
        this.target = null;
    }
}
