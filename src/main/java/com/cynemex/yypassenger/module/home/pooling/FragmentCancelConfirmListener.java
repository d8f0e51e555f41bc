/*
 * Binds a PoolingHomeFragment into an ActionDialog.Action so a confirm press reaches the
 * fragment's static onCancelConfirmed hook together with the dialog that fired it.
 */
package com.cynemex.yypassenger.module.home.pooling;

import com.cynemex.view.dialog.ActionDialog;

/**
 * The confirm button of the fragment's cancel dialog: cancels the order, then closes the dialog.
 */
final class FragmentCancelConfirmListener implements ActionDialog.Action {
    private final PoolingHomeFragment fragment;

    private FragmentCancelConfirmListener(PoolingHomeFragment fragment) {
        this.fragment = fragment;
    }

    public static ActionDialog.Action create(PoolingHomeFragment fragment) {
        return new FragmentCancelConfirmListener(fragment);
    }

    @Override
    public void accept(ActionDialog actionDialog) {
        // Nothing here dismisses the dialog; it is handed on exactly as received.
        PoolingHomeFragment.onCancelConfirmed(fragment, actionDialog);
    }
}
