/*
 * Turns a ListPickerDialog selection into a call on ConfirmFragment.selectEndPoint, keeping the
 * fragment strongly referenced while the dialog holds this listener.
 */
package com.cynemex.yypassenger.module.home.pooling.confirm;

import com.cynemex.yypassenger.view.dialog.ListPickerDialog;

/**
 * Forwards a list-picker choice to ConfirmFragment.selectEndPoint, with index and label just as the
 * dialog reports them.
 */
final class EndPointPickListener implements ListPickerDialog.Listener {

    private final ConfirmFragment fragment;

    private EndPointPickListener(ConfirmFragment fragment) {
        this.fragment = fragment;
    }

    public static ListPickerDialog.Listener create(ConfirmFragment fragment) {
        return new EndPointPickListener(fragment);
    }

    @Override
    public void onItemSelected(int index, String label) {
        // Neither index nor label is checked here, so range handling is up to selectEndPoint.
        fragment.selectEndPoint(index, label);
    }
}
