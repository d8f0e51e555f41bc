package com.cynemex.yypassenger.module.home.pooling.confirm;

import com.cynemex.yypassenger.view.dialog.ListPickerDialog;

/**
 * Forwards a list-picker choice to ConfirmFragment.selectRipple, with id and name exactly as the
 * dialog reports them.
 */
final class DialogListenerC implements ListPickerDialog.Listener {

    private final ConfirmFragment fragment;

    private DialogListenerC(ConfirmFragment fragment) {
        this.fragment = fragment;
    }

    public static ListPickerDialog.Listener create(ConfirmFragment fragment) {
        return new DialogListenerC(fragment);
    }

    @Override
    public void onItemSelected(int id, String name) {
        fragment.selectRipple(id, name);
    }
}
