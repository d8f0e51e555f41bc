package com.cynemex.yypassenger.module.detail.pooling;

import com.cynemex.view.dialog.ActionDialog;

/**
 * Hands the dialog to openCancelReason on the holder captured at creation and does nothing else.
 */
final class HolderViewAction implements ActionDialog.Action {
    private final PoolDetailHolder holder;

    private HolderViewAction(PoolDetailHolder holder) {
        this.holder = holder;
    }

    public static ActionDialog.Action create(PoolDetailHolder holder) {
        return new HolderViewAction(holder);
    }

    @Override
    public void accept(ActionDialog actionDialog) {
        PoolDetailHolder.access$3300(holder, actionDialog);
    }
}
