/*
 * close() is what ActionDialog calls for a button without an action.
 */
package com.cynemex.view.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * The app's dialogs; close() dismisses the dialog.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
    }

    public void close() {
        dismiss();
    }
}
