/*
 * Builds its two children in code: a back arrow at the start and a title centred in the whole bar,
 * both with 12 dp padding converted to pixels. setTitle only changes the title's text.
 */
package com.cynemex.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The title bar: a back arrow that finishes the host activity and a centred title.
 */
public class HeadView extends FrameLayout {
    private final TextView title;

    public HeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics()));
        TextView back = new TextView(context);
        back.setText("\u2190");
        // setTextSize with a plain number takes sp.
        back.setTextSize(20);
        back.setPadding(padding, padding, padding, padding);
        back.setOnClickListener(v -> {
            // When the view's context is not itself an Activity, the tap does nothing.
            if (getContext() instanceof Activity) ((Activity) getContext()).finish();
        });
        addView(back, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));
        title = new TextView(context);
        title.setTextSize(18);
        title.setPadding(padding, padding, padding, padding);
        // Centred in the FrameLayout on its own, so the back arrow does not shift the title.
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setTitle(String text) {
        title.setText(text);
    }
}
