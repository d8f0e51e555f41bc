/*
 * Dialog action that only dismisses the dialog it is given; create hands out one shared stateless
 * instance, so the same object can serve many dialogs.
 */
package com.cynemex.yypassenger.module.detail.pooling;

import com.cynemex.view.dialog.ActionDialog;

final class ViewDismissAction implements ActionDialog.Action {
    private static final ViewDismissAction INSTANCE = new ViewDismissAction();

    private ViewDismissAction() {
    }

    public static ActionDialog.Action create() {
        return INSTANCE;
    }

    @Override
    public void accept(ActionDialog actionDialog) {
        actionDialog.dismiss();
    }
}
