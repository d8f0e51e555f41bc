/*
 * ActionDialog.Action that holds a PoolDetailFragment rather than a holder or a presenter; create
 * wraps the fragment, and accept passes the dialog on to its reportPolice unchanged.
 */
package com.cynemex.yypassenger.module.detail.pooling;

import com.cynemex.view.dialog.ActionDialog;

/**
 * Hands the clicked dialog to the fragment's reportPolice. This class never dismisses the dialog
 * itself.
 */
final class ReportPoliceAction implements ActionDialog.Action {
    private final PoolDetailFragment fragment;

    private ReportPoliceAction(PoolDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static ActionDialog.Action create(PoolDetailFragment fragment) {
        return new ReportPoliceAction(fragment);
    }

    @Override
    public void accept(ActionDialog actionDialog) {
        fragment.reportPolice(actionDialog);
    }
}
