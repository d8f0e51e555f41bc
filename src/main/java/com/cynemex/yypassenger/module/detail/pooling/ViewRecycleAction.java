/*
 * Dialog action whose accept dismisses the given dialog, the same as the dismiss action; create
 * returns one shared stateless instance.
 */
package com.cynemex.yypassenger.module.detail.pooling;

import com.cynemex.view.dialog.ActionDialog;

final class ViewRecycleAction implements ActionDialog.Action {
    private static final ViewRecycleAction INSTANCE = new ViewRecycleAction();

    private ViewRecycleAction() {
    }

    public static ActionDialog.Action create() {
        return INSTANCE;
    }

    @Override
    public void accept(ActionDialog actionDialog) {
        actionDialog.dismiss();
    }
}
