/*
 * Dialog action that create builds around a PoolDetailHolder; accept calls the static
 * PoolDetailHolder.openCancelReason, passing the captured holder explicitly along with the dialog.
 */
package com.cynemex.yypassenger.module.detail.pooling;

import com.cynemex.view.dialog.ActionDialog;

/**
 * Hands the dialog to openCancelReason on the holder captured at creation and does nothing else.
 */
final class OpenCancelReasonAction implements ActionDialog.Action {
    private final PoolDetailHolder holder;

    private OpenCancelReasonAction(PoolDetailHolder holder) {
        this.holder = holder;
    }

    public static ActionDialog.Action create(PoolDetailHolder holder) {
        return new OpenCancelReasonAction(holder);
    }

    @Override
    public void accept(ActionDialog actionDialog) {
        PoolDetailHolder.openCancelReason(holder, actionDialog);
    }
}
