/*
 * Turns a ListPickerDialog choice into a call on ConfirmFragment.selectStartPoint, as
 * EndPointPickListener does for the end point.
 */
package com.cynemex.yypassenger.module.home.pooling.confirm;

import com.cynemex.yypassenger.view.dialog.ListPickerDialog;

/**
 * Forwards a list-picker choice to ConfirmFragment.selectStartPoint, with index and label just as
 * the dialog reports them.
 */
final class StartPointPickListener implements ListPickerDialog.Listener {

    private final ConfirmFragment fragment;

    private StartPointPickListener(ConfirmFragment fragment) {
        this.fragment = fragment;
    }

    public static ListPickerDialog.Listener create(ConfirmFragment fragment) {
        return new StartPointPickListener(fragment);
    }

    @Override
    public void onItemSelected(int index, String label) {
        // Index and label arrive unchecked; the fragment stays strongly referenced for as long as
        // the dialog keeps this listener.
        fragment.selectStartPoint(index, label);
    }
}
