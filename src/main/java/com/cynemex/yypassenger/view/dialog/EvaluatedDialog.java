/*
 * Shows a finished rating read-only; showResult fills it and the close label dismisses it.
 */
package com.cynemex.yypassenger.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.cynemex.view.dialog.BaseDialog;
import com.cynemex.yypassenger.R;
import com.cynemex.yypassenger.module.vo.TagVo;

import java.util.List;

/**
 * Read-only view of a submitted rating: stars, tags and comment.
 */
public class EvaluatedDialog extends BaseDialog {

    public EvaluatedDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_evaluated);
        findViewById(R.id.tv_evaluated_close).setOnClickListener(v -> close());
    }

    /**
     * rating is a whole number of stars and goes straight to the RatingBar.
     */
    public void showResult(int rating, List<TagVo> tags, String comment) {
        ((RatingBar) findViewById(R.id.rb_evaluated_stars)).setRating(rating);
        // Tag names are joined with two spaces, so tags A and B give "A  B"; no tags leave the
        // text empty.
        StringBuilder names = new StringBuilder();
        for (TagVo tag : tags) {
            if (names.length() > 0) names.append("  ");
            names.append(tag.getTagName());
        }
        TextView tvTags = findViewById(R.id.tv_evaluated_tags);
        tvTags.setText(names);
        // An empty tag line is hidden instead of leaving a blank row, and below it an empty or
        // null comment shows the placeholder string.
        tvTags.setVisibility(names.length() == 0 ? View.GONE : View.VISIBLE);
        ((TextView) findViewById(R.id.tv_evaluated_comment)).setText(TextUtils.isEmpty(comment)
                ? getContext().getString(R.string.evaluated_dialog_no_content) : comment);
    }
}
