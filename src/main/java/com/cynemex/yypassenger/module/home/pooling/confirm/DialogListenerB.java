package com.cynemex.yypassenger.module.home.pooling.confirm;

import com.cynemex.yypassenger.view.dialog.ListPickerDialog;

/**
 * Forwards a list-picker choice to ConfirmFragment.selectStartPoint, with id and name exactly as
 * the dialog reports them.
 */
final class DialogListenerB implements ListPickerDialog.Listener {

    private final ConfirmFragment fragment;

    private DialogListenerB(ConfirmFragment fragment) {
        this.fragment = fragment;
    }

    public static ListPickerDialog.Listener create(ConfirmFragment fragment) {
        return new DialogListenerB(fragment);
    }

    @Override
    public void onItemSelected(int id, String name) {
        fragment.selectStartPoint(id, name);
    }
}
