/*
 * Adapts the pay dialog's callback to the trip detail screen: create wraps one PoolDetailFragment,
 * and each payment method picked in the dialog is passed unchanged to that fragment's
 * onPayMethodSelected.
 */
package com.cynemex.yypassenger.module.detail.pooling;

import com.cynemex.yypassenger.config.PayMethod;
import com.cynemex.yypassenger.view.dialog.PayDialog;

final class DialogDetailListener implements PayDialog.PayDialogCallback {
    private final PoolDetailFragment fragment;

    private DialogDetailListener(PoolDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static PayDialog.PayDialogCallback create(PoolDetailFragment fragment) {
        return new DialogDetailListener(fragment);
    }

    @Override
    public void onPayMethodSelected(PayMethod payMethod) {
        fragment.onPayMethodSelected(payMethod);
    }
}
