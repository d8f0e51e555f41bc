/*
 * Connects the no-response dialog's negative button to
 * PoolingWaitingHolder.onNoResponseDialogClosed, carrying the holder captured at creation and the
 * dialog that was pressed.
 */
package com.cynemex.yypassenger.module.home.pooling;

import com.cynemex.view.dialog.ActionDialog;

/**
 * The negative ("取消叫车(n)") button of the no-response dialog.
 */
final class NoResponseNegativeListener implements ActionDialog.Action {
    private final PoolingWaitingHolder holder;

    private NoResponseNegativeListener(PoolingWaitingHolder holder) {
        this.holder = holder;
    }

    public static ActionDialog.Action create(PoolingWaitingHolder holder) {
        return new NoResponseNegativeListener(holder);
    }

    @Override
    public void accept(ActionDialog actionDialog) {
        // The dialog is handed on as received; nothing here dismisses it.
        PoolingWaitingHolder.onNoResponseDialogClosed(holder, actionDialog);
    }
}
