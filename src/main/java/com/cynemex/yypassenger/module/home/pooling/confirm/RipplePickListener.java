/*
 * Passes each ListPickerDialog selection straight to the captured ConfirmFragment's selectRipple;
 * one instance per fragment, built through create.
 */
package com.cynemex.yypassenger.module.home.pooling.confirm;

import com.cynemex.yypassenger.view.dialog.ListPickerDialog;

/**
 * Forwards a list-picker choice to ConfirmFragment.selectRipple, with index and label just as the
 * dialog reports them.
 */
final class RipplePickListener implements ListPickerDialog.Listener {

    private final ConfirmFragment fragment;

    private RipplePickListener(ConfirmFragment fragment) {
        this.fragment = fragment;
    }

    public static ListPickerDialog.Listener create(ConfirmFragment fragment) {
        return new RipplePickListener(fragment);
    }

    @Override
    public void onItemSelected(int index, String label) {
        // Index and label are not validated here; an out-of-range index reaches selectRipple as
        // is.
        fragment.selectRipple(index, label);
    }
}
