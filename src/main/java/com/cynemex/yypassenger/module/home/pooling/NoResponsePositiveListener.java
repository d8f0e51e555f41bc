/*
 * Connects the no-response dialog's positive button to
 * PoolingWaitingHolder.onNoResponseDialogDismissed with the captured holder and the pressed
 * dialog; the negative button goes to a separate holder hook.
 */
package com.cynemex.yypassenger.module.home.pooling;

import com.cynemex.view.dialog.ActionDialog;

/**
 * The positive ("重新叫车") button of the no-response dialog.
 */
final class NoResponsePositiveListener implements ActionDialog.Action {
    private final PoolingWaitingHolder holder;

    private NoResponsePositiveListener(PoolingWaitingHolder holder) {
        this.holder = holder;
    }

    public static ActionDialog.Action create(PoolingWaitingHolder holder) {
        return new NoResponsePositiveListener(holder);
    }

    @Override
    public void accept(ActionDialog actionDialog) {
        // Nothing here dismisses the dialog itself.
        PoolingWaitingHolder.onNoResponseDialogDismissed(holder, actionDialog);
    }
}
