/*
 * Forwards a confirm press on the waiting layout's cancel dialog, with the dialog itself, to the
 * captured PoolingWaitingHolder.
 */
package com.cynemex.yypassenger.module.home.pooling;

import com.cynemex.view.dialog.ActionDialog;

/**
 * The confirm button of the waiting layout's cancel dialog: cancels the order, then closes the
 * dialog.
 */
final class WaitingCancelConfirmListener implements ActionDialog.Action {
    private final PoolingWaitingHolder holder;

    private WaitingCancelConfirmListener(PoolingWaitingHolder holder) {
        this.holder = holder;
    }

    public static ActionDialog.Action create(PoolingWaitingHolder holder) {
        return new WaitingCancelConfirmListener(holder);
    }

    @Override
    public void accept(ActionDialog actionDialog) {
        // Calls the holder directly instead of through a static hook; this class does not dismiss
        // the dialog.
        holder.onCancelConfirmed(actionDialog);
    }
}
