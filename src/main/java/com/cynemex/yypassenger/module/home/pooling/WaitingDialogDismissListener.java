/*
 * Closes whichever dialog calls it; same behaviour as FragmentDialogDismissListener but a separate
 * class.
 */
package com.cynemex.yypassenger.module.home.pooling;

import com.cynemex.view.dialog.ActionDialog;

/**
 * Stateless action that dismisses the dialog. Create always returns the one shared instance.
 */
final class WaitingDialogDismissListener implements ActionDialog.Action {
    /**
     * Created once at class load; every create call returns this same object.
     */
    private static final WaitingDialogDismissListener INSTANCE = new WaitingDialogDismissListener();

    private WaitingDialogDismissListener() {
    }

    public static ActionDialog.Action create() {
        return INSTANCE;
    }

    @Override
    public void accept(ActionDialog actionDialog) {
        actionDialog.dismiss();
    }
}
