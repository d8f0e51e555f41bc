package com.cynemex.yypassenger.module.home.pooling.confirm;

import com.cynemex.yypassenger.view.dialog.ListPickerDialog;

/**
 * Forwards the picked index and label to ConfirmFragment.selectPeopleCount without checking either
 * one.
 */
final class DialogListenerD implements ListPickerDialog.Listener {

    private final ConfirmFragment fragment;

    private DialogListenerD(ConfirmFragment fragment) {
        this.fragment = fragment;
    }

    public static ListPickerDialog.Listener create(ConfirmFragment fragment) {
        return new DialogListenerD(fragment);
    }

    @Override
    public void onItemSelected(int i, String s) {
        fragment.selectPeopleCount(i, s);
    }
}
