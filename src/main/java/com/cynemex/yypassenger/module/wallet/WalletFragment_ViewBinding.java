/*
 * Looks up the wallet screen's views by id, stores three of them in the fragment's fields, and
 * sends clicks on four of them to the fragment's onClick. The constructor needs the fragment's
 * layout to exist already, and unbind undoes all of it once. The four clickable views are kept
 * here only so that unbind can remove their listeners.
 */
package com.cynemex.yypassenger.module.wallet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynemex.yypassenger.R;

/**
 * Wires the views and click handlers for WalletFragment. Every entry calls the fragment's single
 * onClick, which switches on the view id.
 */
public class WalletFragment_ViewBinding<T extends WalletFragment> implements Unbinder {

    /**
     * Cleared by unbind; a null target marks this binding as already released.
     */
    protected T target;
    private View llInvoiceView;
    private View tvRechargeView;
    private View tvDetailsView;
    private View llCouponView;

    public WalletFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredView throws when the id is missing from the layout, and the description
        // string only feeds that error message. The invoice row is both a field and a click
        // target.
        View view = Utils.findRequiredView(source, R.id.ll_invoice, "field 'llInvoice' and method 'onClick'");
        target.llInvoice = Utils.castView(view, R.id.ll_invoice, "field 'llInvoice'", LinearLayout.class);
        this.llInvoiceView = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
        // thread, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        // These views only show values, so they get fields but no click handler.
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvCouponCount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_count, "field 'tvCouponCount'", TextView.class);

        // These entries have no field, only the click handler.
        view = Utils.findRequiredView(source, R.id.tv_recharge, "method 'onClick'");
        this.tvRechargeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_details, "method 'onClick'");
        this.tvDetailsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_coupon, "method 'onClick'");
        this.llCouponView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    /**
     * A second call throws, since target is cleared at the end of the first.
     */
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.llInvoice = null;
        target.tvMoney = null;
        target.tvCouponCount = null;

        // Each anonymous listener holds the fragment through target, so removing it stops the
        // views from reaching a fragment that has been unbound.
        this.llInvoiceView.setOnClickListener(null);
        this.llInvoiceView = null;
        this.tvRechargeView.setOnClickListener(null);
        this.tvRechargeView = null;
        this.tvDetailsView.setOnClickListener(null);
        this.tvDetailsView = null;
        this.llCouponView.setOnClickListener(null);
        this.llCouponView = null;

        this.target = null;
    }
}
