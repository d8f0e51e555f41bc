package com.cynemex.yypassenger.module.detail.pooling;

import com.cynemex.view.dialog.ActionDialog;

/**
 * Dialog action that passes the dialog to callDriverAndDismiss on the holder. Closing the dialog
 * is left to that method.
 */
final class HolderRecycleAction implements ActionDialog.Action {
    private final PoolDetailHolder holder;

    private HolderRecycleAction(PoolDetailHolder holder) {
        this.holder = holder;
    }

    public static ActionDialog.Action create(PoolDetailHolder holder) {
        return new HolderRecycleAction(holder);
    }

    @Override
    public void accept(ActionDialog actionDialog) {
        holder.callDriverAndDismiss(actionDialog);
    }
}
