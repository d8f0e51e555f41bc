/*
 * Collects a trip rating and hands it to a listener. A star tap goes out through onStarChanged and
 * comes back as setStars, which redraws the tag check boxes for the group that tagStarFor picks
 * and enables submit. Submit sends the recorded stars, the selected tag names and the trimmed
 * comment. The check boxes write their state straight into the TagVo objects of the shared tag
 * list.
 */
package com.cynemex.yypassenger.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import com.cynemex.view.dialog.BaseDialog;
import com.cynemex.yypassenger.R;
import com.cynemex.yypassenger.module.vo.TagVo;

import java.util.ArrayList;
import java.util.List;

/**
 * Rates a trip: stars, the tags offered for that many stars, and an optional comment. A star tap
 * goes to the listener, which sets the stars back; submit needs at least one star.
 */
public class EvaluatingDialog extends BaseDialog {

    public interface EvaluatingDialogListener {
        void onStarChanged(int rating);

        void onSubmit(int rating, List<String> tags, String comment);
    }

    private final RatingBar rbStars;
    private final LinearLayout llTags;
    private final View tvSubmit;
    private List<TagVo> tags = new ArrayList<>();
    /**
     * The rating that setStars applied last; submit sends this value, not the bar's current one.
     */
    private int stars;

    public EvaluatingDialog(Context context, EvaluatingDialogListener listener) {
        super(context);
        setContentView(R.layout.dialog_evaluating);
        rbStars = findViewById(R.id.rb_evaluating_stars);
        llTags = findViewById(R.id.ll_evaluating_tags);
        tvSubmit = findViewById(R.id.tv_evaluating_submit);
        EditText etComment = findViewById(R.id.et_evaluating_comment);
        rbStars.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            // fromUser filters out the changes that setRating makes inside setStars, so a redraw
            // does not call the listener again. The (int) cast drops half stars: 3.5 gives 3.
            if (fromUser) listener.onStarChanged((int) rating);
        });
        tvSubmit.setOnClickListener(v -> listener.onSubmit(stars, getSelectedTags(), etComment.getText().toString().trim()));
        // Stays disabled until setStars applies a rating above 0.
        tvSubmit.setEnabled(false);
    }

    public void setData(int stars, List<TagVo> tags) {
        // The list is kept by reference, so choices made in the boxes change the caller's TagVo
        // objects.
        this.tags = tags;
        setStars(stars);
    }

    /**
     * Shows the stars and, as check boxes, the tags offered for them (tagStarFor). Other tags are
     * unselected, so only tags that fit the rating are submitted.
     */
    public void setStars(int stars) {
        this.stars = stars;
        rbStars.setRating(stars);
        llTags.removeAllViews();
        int tagStar = tagStarFor(stars, tags);
        for (TagVo tag : tags) {
            // With 0 stars every tag is unselected and none is shown. An empty tag list gives -1
            // from tagStarFor and nothing to draw.
            if (stars <= 0 || tag.getStar() != tagStar) {
                tag.setSelected(false);
                continue;
            }
            CheckBox box = new CheckBox(getContext());
            box.setText(tag.getTagName());
            // A box starts checked if its tag was already selected, so redrawing the same group
            // keeps the user's choices.
            box.setChecked(tag.isSelected());
            box.setOnCheckedChangeListener((button, checked) -> tag.setSelected(checked));
            llTags.addView(box);
        }
        tvSubmit.setEnabled(stars > 0);
    }

    /**
     * Tags are grouped by star; a rating is offered the group whose star is nearest to it, the
     * lower one on a tie. With groups 5 and 2: ratings 4-5 get group 5, ratings 1-3 group 2.
     */
    static int tagStarFor(int stars, List<TagVo> tags) {
        int best = -1;
        for (TagVo tag : tags) {
            int distance = Math.abs(tag.getStar() - stars);
            int bestDistance = Math.abs(best - stars);
            // A best below 0 means no group has been seen yet, so the first tag always wins. With
            // groups 5 and 1 and a rating of 3, both are 2 away and group 1 is taken.
            if (best < 0 || distance < bestDistance || (distance == bestDistance && tag.getStar() < best)) {
                best = tag.getStar();
            }
        }
        return best;
    }

    /**
     * Names of the selected tags, in list order.
     */
    List<String> getSelectedTags() {
        List<String> names = new ArrayList<>();
        for (TagVo tag : tags) {
            if (tag.isSelected()) names.add(tag.getTagName());
        }
        return names;
    }
}
