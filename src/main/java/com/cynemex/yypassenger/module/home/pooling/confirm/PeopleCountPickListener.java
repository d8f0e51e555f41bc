/*
 * Connects a ListPickerDialog to ConfirmFragment.selectPeopleCount, so the choice made in the
 * picker reaches the fragment as index and label.
 */
package com.cynemex.yypassenger.module.home.pooling.confirm;

import com.cynemex.yypassenger.view.dialog.ListPickerDialog;

/**
 * Forwards the picked index and label to ConfirmFragment.selectPeopleCount without checking either
 * one.
 */
final class PeopleCountPickListener implements ListPickerDialog.Listener {

    private final ConfirmFragment fragment;

    private PeopleCountPickListener(ConfirmFragment fragment) {
        this.fragment = fragment;
    }

    public static ListPickerDialog.Listener create(ConfirmFragment fragment) {
        return new PeopleCountPickListener(fragment);
    }

    @Override
    public void onItemSelected(int index, String label) {
        // The fragment is held strongly, so the dialog keeps it reachable until this listener is
        // released.
        fragment.selectPeopleCount(index, label);
    }
}
