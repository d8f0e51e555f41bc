/*
 * ActionDialog.Action built only through create, which captures a PoolDetailHolder; accept passes
 * the dialog it receives straight to onCancelReasonConfirm, and the class keeps no other state.
 */
package com.cynemex.yypassenger.module.detail.pooling;

import com.cynemex.view.dialog.ActionDialog;

/**
 * Forwards the dialog to onCancelReasonConfirm. No dismissal happens here, so that method decides
 * whether the dialog closes.
 */
final class CancelReasonConfirmAction implements ActionDialog.Action {
    private final PoolDetailHolder holder;

    private CancelReasonConfirmAction(PoolDetailHolder holder) {
        this.holder = holder;
    }

    public static ActionDialog.Action create(PoolDetailHolder holder) {
        return new CancelReasonConfirmAction(holder);
    }

    @Override
    public void accept(ActionDialog actionDialog) {
        holder.onCancelReasonConfirm(actionDialog);
    }
}
