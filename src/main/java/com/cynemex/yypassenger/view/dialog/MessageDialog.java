/*
 * Builds a message dialog on ActionDialog that uses the message as its title and takes its button
 * texts from the caller.
 */
package com.cynemex.yypassenger.view.dialog;

import android.content.Context;

import com.cynemex.view.dialog.ActionDialog;

/**
 * A message with a confirm button and, when its text is given, a cancel button that closes the
 * dialog. Confirm runs the confirm listener, or closes the dialog when there is none.
 */
public class MessageDialog extends ActionDialog {

    public MessageDialog(Context context, String message, String cancelText, String confirmText) {
        super(context, DialogType.NORMAL_TYPE);
        setTitleText(message);
        setCancelText(cancelText);
        setConfirmText(confirmText);
    }

    public MessageDialog setOnConfirmListener(Listener listener) {
        // Adapts the Listener to the base's confirm action through onBind, and returns this so
        // calls can be chained.
        setConfirmClickListener(listener::onBind);
        return this;
    }
}
