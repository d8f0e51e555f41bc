/*
 * Builds one SpannableStringBuilder; segmentStart marks where the last appended segment begins and
 * every style call spans from there to the current end. E.g. a 3-character first segment and a
 * 4-character appended one set segmentStart to 3, so color spans characters 3 to 7. Several style
 * calls on one segment stack.
 */
package com.cynemex.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * Builds a styled text from segments: each style call applies to the segment appended last, e.g.
 * create("未登录").append("立即登录").color(primary) colours only "立即登录".
 */
public final class HintView {
    private final SpannableStringBuilder text = new SpannableStringBuilder();
    private int segmentStart;

    private HintView(String first) {
        append(first);
    }

    public static HintView create(String text) {
        return new HintView(text);
    }

    public HintView append(String segment) {
        segmentStart = text.length();
        text.append(segment);
        return this;
    }

    public HintView color(int argb) {
        return style(new ForegroundColorSpan(argb));
    }

    public HintView textSize(int sp, Context context) {
        // Converts sp to pixels with the screen metrics and rounds, since AbsoluteSizeSpan with an
        // int takes pixels.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
        return style(new AbsoluteSizeSpan(Math.round(px)));
    }

    public void into(TextView textView) {
        textView.setText(text);
    }

    private HintView style(Object span) {
        // EXCLUSIVE_EXCLUSIVE keeps later appended segments from taking on this span.
        text.setSpan(span, segmentStart, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }
}
