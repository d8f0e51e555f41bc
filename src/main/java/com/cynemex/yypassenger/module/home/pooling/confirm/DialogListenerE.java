package com.cynemex.yypassenger.module.home.pooling.confirm;

import com.cynemex.yypassenger.view.dialog.ListPickerDialog;

/**
 * Forwards a list-picker choice to ConfirmFragment.selectEndPoint, with id and name exactly as the
 * dialog reports them.
 */
final class DialogListenerE implements ListPickerDialog.Listener {

    private final ConfirmFragment fragment;

    private DialogListenerE(ConfirmFragment fragment) {
        this.fragment = fragment;
    }

    public static ListPickerDialog.Listener create(ConfirmFragment fragment) {
        return new DialogListenerE(fragment);
    }

    @Override
    public void onItemSelected(int id, String name) {
        fragment.selectEndPoint(id, name);
    }
}
