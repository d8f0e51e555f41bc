/*
 * Adapter from ActionDialog.Action to PoolDetailHolder: create wraps a holder, and each accept
 * calls callDriverAndDismiss on it with the dialog it receives. The private constructor makes
 * create the only way to build one.
 */
package com.cynemex.yypassenger.module.detail.pooling;

import com.cynemex.view.dialog.ActionDialog;

/**
 * Dialog action that passes the dialog to callDriverAndDismiss on the holder. Closing the dialog
 * is left to that method.
 */
final class CallDriverAction implements ActionDialog.Action {
    private final PoolDetailHolder holder;

    private CallDriverAction(PoolDetailHolder holder) {
        this.holder = holder;
    }

    public static ActionDialog.Action create(PoolDetailHolder holder) {
        return new CallDriverAction(holder);
    }

    @Override
    public void accept(ActionDialog actionDialog) {
        holder.callDriverAndDismiss(actionDialog);
    }
}
