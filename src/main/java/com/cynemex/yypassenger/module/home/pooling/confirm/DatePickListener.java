/*
 * Forwards a time picker's result to ConfirmFragment.setDepartureTime, passing the selection array
 * and the time as received. The static create is the only way to build one.
 */
package com.cynemex.yypassenger.module.home.pooling.confirm;

import com.cynemex.yypassenger.view.dialog.TimePickerDialog;

final class DatePickListener implements TimePickerDialog.Listener {

    private final ConfirmFragment fragment;

    private DatePickListener(ConfirmFragment fragment) {
        this.fragment = fragment;
    }

    public static TimePickerDialog.Listener create(ConfirmFragment fragment) {
        return new DatePickListener(fragment);
    }

    @Override
    public void onPick(int[] selection, long time) {
        fragment.setDepartureTime(selection, time);
    }
}
