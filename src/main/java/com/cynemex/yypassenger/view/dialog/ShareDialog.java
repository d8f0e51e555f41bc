/*
 * Previews shared content and sends it through the system chooser as plain text. init sets the
 * layout and the default heading and must come first. withTitle and withContent only store values,
 * and showDialog writes them into the views and shows the dialog. Tapping send builds the text,
 * opens the chooser and closes the dialog.
 */
package com.cynemex.yypassenger.view.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cynemex.view.dialog.BaseDialog;
import com.cynemex.yypassenger.R;

/**
 * Previews what is shared (image, title, text) and hands it to the system share sheet. Built as
 * init(), then the title and content, then showDialog().
 */
public class ShareDialog extends BaseDialog {

    private String dialogTitle;
    /**
     * When true, the link is left out of the shared text.
     */
    private boolean textOnly;
    private String title;
    private String text;
    private String url;
    private String imgUrl;

    public ShareDialog(Context context) {
        super(context);
    }

    /**
     * Must run before withTitle, which it would otherwise overwrite with the default, and before
     * showDialog, whose views come from this layout.
     */
    public ShareDialog init() {
        setContentView(R.layout.dialog_share);
        dialogTitle = getContext().getString(R.string.share_dialog_title);
        findViewById(R.id.tv_share_cancel).setOnClickListener(v -> close());
        findViewById(R.id.tv_share_send).setOnClickListener(v -> share());
        return this;
    }

    /**
     * Heading of the dialog; an empty one keeps the default.
     */
    public ShareDialog withTitle(String dialogTitle) {
        if (!TextUtils.isEmpty(dialogTitle)) this.dialogTitle = dialogTitle;
        return this;
    }

    /**
     * textOnly shares the text without the link.
     */
    public ShareDialog withContent(boolean textOnly, String title, String text, String url, String imgUrl) {
        this.textOnly = textOnly;
        this.title = title;
        this.text = text;
        this.url = url;
        this.imgUrl = imgUrl;
        return this;
    }

    public void showDialog() {
        ((TextView) findViewById(R.id.tv_share_dialog_title)).setText(dialogTitle);
        ((TextView) findViewById(R.id.tv_share_title)).setText(title);
        ((TextView) findViewById(R.id.tv_share_text)).setText(text);
        ImageView ivImage = findViewById(R.id.iv_share_image);
        // The image is only previewed; share() sends text alone.
        if (TextUtils.isEmpty(imgUrl)) {
            ivImage.setVisibility(View.GONE);
        } else {
            Glide.with(getContext()).load(imgUrl).into(ivImage);
        }
        show();
    }

    /**
     * The text, then the link on its own line unless textOnly or there is no link.
     */
    String buildShareText() {
        // Text "Hi" with link "u" gives "Hi\nu", no text gives just the link, and textOnly or no
        // link gives the text alone.
        String body = text == null ? "" : text;
        if (textOnly || TextUtils.isEmpty(url)) return body;
        return body.isEmpty() ? url : body + "\n" + url;
    }

    private void share() {
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, title)
                .putExtra(Intent.EXTRA_TEXT, buildShareText());
        // NEW_TASK lets the chooser start even when the dialog's context is not an activity; the
        // dialog closes right after.
        Intent chooser = Intent.createChooser(send, dialogTitle).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(chooser);
        close();
    }
}
