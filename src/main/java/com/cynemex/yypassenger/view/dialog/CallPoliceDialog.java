/*
 * Builds a two-button confirm dialog on ActionDialog and maps the left and right buttons to the
 * base's cancel and confirm slots. Texts and actions go straight to the base class. The visibility
 * flags are only recorded, and they are applied each time the dialog starts.
 */
package com.cynemex.yypassenger.view.dialog;

import android.content.Context;
import android.view.View;

import com.cynemex.view.dialog.ActionDialog;
import com.cynemex.yypassenger.R;

/**
 * Two-button confirm dialog: a title, an optional content line, a left and a right button. Callers
 * name the left button positive and the right one negative; the countdown in PoolingWaitingHolder
 * relabels the right one with setConfirmText. A button without an action closes the dialog.
 */
public class CallPoliceDialog extends ActionDialog {

    /**
     * Both buttons show by default; onStart reads these flags.
     */
    private boolean leftVisible = true;
    private boolean rightVisible = true;

    /**
     * Left button "确认", right button "取消".
     */
    public CallPoliceDialog(Context context, String title, String content) {
        this(context, title, content, context.getString(R.string.base_dialog_confirm), context.getString(R.string.base_dialog_cancel));
    }

    public CallPoliceDialog(Context context, String title, String content, String leftText, String rightText) {
        super(context, DialogType.NORMAL_TYPE);
        setTitleText(title);
        setContentText(content);
        // The base's cancel text is the left button and its confirm text the right one, which is
        // why the listener names below look crossed.
        setCancelText(leftText);
        setConfirmText(rightText);
    }

    /** Action of the left button. */
    public CallPoliceDialog setPositiveListener(Action action) {
        // "Positive" maps to the base's cancel slot because that slot is the left button.
        setCancelClickListener(action);
        return this;
    }

    /** Action of the right button. */
    public CallPoliceDialog setNegativeListener(Action action) {
        setConfirmClickListener(action);
        return this;
    }

    /** Shows or hides the left button when the dialog shows. */
    public CallPoliceDialog showCancel(boolean show) {
        leftVisible = show;
        return this;
    }

    /** Shows or hides the right button when the dialog shows. */
    public CallPoliceDialog showConfirm(boolean show) {
        rightVisible = show;
        return this;
    }

    public CallPoliceDialog setCancelableOutside(boolean cancelable) {
        setCanceledOnTouchOutside(cancelable);
        return this;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Hiding happens at start, after the base's own start work, so the show setters can be
        // called in any order before show.
        if (!leftVisible) findViewById(R.id.tv_dialog_left).setVisibility(View.GONE);
        if (!rightVisible) findViewById(R.id.tv_dialog_right).setVisibility(View.GONE);
    }
}
