/*
 * Keeps texts and actions in fields; every setter except setConfirmClickListener calls update,
 * which writes them to the views only once onCreate has found them. onCreate calls update itself,
 * so values set before show() appear too. Clicks go through run, which reads the action field at
 * click time, so an action set after show() still applies.
 */
package com.cynemex.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.cynemex.yypassenger.R;

/**
 * A title, a message and a cancel (left) and a confirm (right) button. The cancel button shows only
 * when its text or action is set; the confirm button always shows. A button without an action
 * closes the dialog. ERROR_TYPE draws the title in the error colour.
 */
public class ActionDialog extends BaseDialog {

    public enum DialogType {
        NORMAL_TYPE, ERROR_TYPE
    }

    /** A button's action; it gets the dialog. */
    public interface Action {
        void accept(ActionDialog dialog);
    }

    /** A listener that gets the dialog. */
    public interface Listener {
        void onBind(ActionDialog dialog);
    }

    /**
     * Fixed at construction and only read in onCreate, where ERROR_TYPE recolours the title.
     */
    private final DialogType type;
    private String titleText;
    private String contentText;
    private String cancelText;
    private String confirmText;
    private Action cancelAction;
    private Action confirmAction;
    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvCancel;
    private TextView tvConfirm;

    public ActionDialog(Context context, DialogType type) {
        super(context);
        this.type = type;
        // requestWindowFeature must come before any content is set, which is why it runs here and
        // not in onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_two_button);
        tvTitle = findViewById(R.id.tv_dialog_title);
        tvContent = findViewById(R.id.tv_dialog_content);
        tvCancel = findViewById(R.id.tv_dialog_left);
        tvConfirm = findViewById(R.id.tv_dialog_right);
        if (type == DialogType.ERROR_TYPE) {
            tvTitle.setTextColor(getContext().getResources().getColor(R.color.base_error));
        }
        tvCancel.setOnClickListener(v -> run(cancelAction));
        tvConfirm.setOnClickListener(v -> run(confirmAction));
        update();
    }

    /**
     * A set action is not followed by close(), so an action that should close the dialog must call
     * dialog.close() itself.
     */
    private void run(Action action) {
        if (action != null) {
            action.accept(this);
        } else {
            close();
        }
    }

    private void update() {
        // Before onCreate the views are not found yet; the values wait in the fields.
        if (tvTitle == null) return;
        tvTitle.setText(titleText);
        tvContent.setText(contentText);
        // The message is hidden when null or empty.
        tvContent.setVisibility(TextUtils.isEmpty(contentText) ? View.GONE : View.VISIBLE);
        // A null text falls back to the default string; an empty text stays empty.
        tvCancel.setText(cancelText != null ? cancelText : getContext().getString(R.string.base_dialog_cancel));
        // E.g. only setCancelClickListener shows the button with the default cancel text; with
        // neither set it stays hidden.
        tvCancel.setVisibility(cancelText != null || cancelAction != null ? View.VISIBLE : View.GONE);
        tvConfirm.setText(confirmText != null ? confirmText : getContext().getString(R.string.base_dialog_confirm));
    }

    public ActionDialog setTitleText(String text) {
        titleText = text;
        update();
        return this;
    }

    public ActionDialog setContentText(String text) {
        contentText = text;
        update();
        return this;
    }

    public ActionDialog setCancelText(String text) {
        cancelText = text;
        update();
        return this;
    }

    public ActionDialog setConfirmText(String text) {
        confirmText = text;
        update();
        return this;
    }

    public ActionDialog setCancelClickListener(Action action) {
        cancelAction = action;
        update();
        return this;
    }

    public ActionDialog setConfirmClickListener(Action action) {
        confirmAction = action;
        return this;
    }
}
