/*
 * Binding for MenuFragment. The constructor finds each required view in source, stores typed views
 * into the fragment's fields, and attaches debouncing click listeners that all call
 * target.onClick; it keeps the clickable views in its own fields. unbind reverses this: it nulls
 * the fragment's view fields, removes every click listener and clears target. Each binding is
 * built once per view hierarchy and may be unbound only once.
 */
package com.cynemex.yypassenger.module.home.menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynemex.view.BannerView;
import com.cynemex.yypassenger.R;

/**
 * Wires the views and click handlers for MenuFragment. Every entry calls the fragment's single
 * onClick, which switches on the view id.
 */
public class MenuFragment_ViewBinding<T extends MenuFragment> implements Unbinder {

    /**
     * Cleared by unbind; a null target marks the binding as already released.
     */
    protected T target;
    /**
     * Only click-bound views are kept here, so that unbind can remove their listeners; views with
     * only a field binding are not kept.
     */
    private View llMenuHeadView;
    private View tvMenuTripView;
    private View tvMenuWalletView;
    private View tvMenuShareView;
    private View tvMenuHelpView;
    private View tvMenuSettingView;

    public MenuFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // ll_menu_head has no field, only the click handler.
        View view = Utils.findRequiredView(source, R.id.ll_menu_head, "method 'onClick'");
        this.llMenuHeadView = view;
        // DebouncingOnClickListener drops clicks that arrive before the previous click's re-enable
        // has run, so a quick double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        // Display-only views are bound by type, with no listener and no entry in this binding's
        // fields.
        target.mIvMenuHead = Utils.findRequiredViewAsType(source, R.id.iv_menu_head, "field 'mIvMenuHead'", ImageView.class);
        target.mTvMenuName = Utils.findRequiredViewAsType(source, R.id.tv_menu_name, "field 'mTvMenuName'", TextView.class);

        // One lookup serves both bindings: the view is found once, cast to TextView for the field
        // and kept untyped for the listener.
        view = Utils.findRequiredView(source, R.id.tv_menu_trip, "field 'mTvMenuTrip' and method 'onClick'");
        // castView throws if the view is not a TextView, naming the field in its message.
        target.mTvMenuTrip = Utils.castView(view, R.id.tv_menu_trip, "field 'mTvMenuTrip'", TextView.class);
        this.tvMenuTripView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_menu_wallet, "field 'mTvMenuWallet' and method 'onClick'");
        target.mTvMenuWallet = Utils.castView(view, R.id.tv_menu_wallet, "field 'mTvMenuWallet'", TextView.class);
        this.tvMenuWalletView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_menu_share, "field 'mTvMenuShare' and method 'onClick'");
        target.mTvMenuShare = Utils.castView(view, R.id.tv_menu_share, "field 'mTvMenuShare'", TextView.class);
        this.tvMenuShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_menu_help, "field 'mTvMenuHelp' and method 'onClick'");
        target.mTvMenuHelp = Utils.castView(view, R.id.tv_menu_help, "field 'mTvMenuHelp'", TextView.class);
        this.tvMenuHelpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_menu_setting, "field 'mTvMenuSetting' and method 'onClick'");
        target.mTvMenuSetting = Utils.castView(view, R.id.tv_menu_setting, "field 'mTvMenuSetting'", TextView.class);
        this.tvMenuSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        target.bvBanner = Utils.findRequiredViewAsType(source, R.id.bv_banner, "field 'bvBanner'", BannerView.class);
        target.tvVerson = Utils.findRequiredViewAsType(source, R.id.tv_verson, "field 'tvVerson'", TextView.class);
    }

    /**
     * A second call throws, since target is cleared at the end of the first.
     */
    @Override
    public void unbind() {
        // Copied to a local so the check and the clearing below work on one reference.
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Nulling the fragment's fields lets the old view tree be collected, and any later use
        // fails fast with a NullPointerException.
        target.mIvMenuHead = null;
        target.mTvMenuName = null;
        target.mTvMenuTrip = null;
        target.mTvMenuWallet = null;
        target.mTvMenuShare = null;
        target.mTvMenuHelp = null;
        target.mTvMenuSetting = null;
        target.bvBanner = null;
        target.tvVerson = null;

        // Listeners are removed before their references are dropped, one pair per click-bound
        // view; ll_menu_head has only this half because it has no field.
        this.llMenuHeadView.setOnClickListener(null);
        this.llMenuHeadView = null;
        this.tvMenuTripView.setOnClickListener(null);
        this.tvMenuTripView = null;
        this.tvMenuWalletView.setOnClickListener(null);
        this.tvMenuWalletView = null;
        this.tvMenuShareView.setOnClickListener(null);
        this.tvMenuShareView = null;
        this.tvMenuHelpView.setOnClickListener(null);
        this.tvMenuHelpView = null;
        this.tvMenuSettingView.setOnClickListener(null);
        this.tvMenuSettingView = null;

        // Cleared last so the guard above trips on any later unbind.
        this.target = null;
    }
}
