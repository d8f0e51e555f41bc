/*
 * Passes the dialog being bound to ConfirmFragment.confirmPriceChange, so the fragment receives
 * the dialog at bind time rather than on a button press.
 */
package com.cynemex.yypassenger.module.home.pooling.confirm;

import com.cynemex.view.dialog.ActionDialog;

/**
 * Hands the ActionDialog given to onBind over to ConfirmFragment.confirmPriceChange. It holds a
 * strong reference to the fragment.
 */
final class FareChangeConfirmListener implements ActionDialog.Listener {

    private final ConfirmFragment fragment;

    private FareChangeConfirmListener(ConfirmFragment fragment) {
        this.fragment = fragment;
    }

    public static ActionDialog.Listener create(ConfirmFragment fragment) {
        return new FareChangeConfirmListener(fragment);
    }

    @Override
    public void onBind(ActionDialog actionDialog) {
        // The same fragment receives every bind; a dialog bound twice calls confirmPriceChange
        // twice.
        fragment.confirmPriceChange(actionDialog);
    }
}
