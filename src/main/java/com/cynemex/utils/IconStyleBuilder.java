/*
 * Holds two Style records, pressed and normal, and current points at the one that size, padding,
 * color and backgroundColor change. current starts at pressed; icon() creates normal and moves
 * current to it, which is why call order decides the state a call styles. pressedColor and
 * normalColor reach their state whatever current is. into builds IconicsDrawables from the
 * records, as a StateListDrawable when pressable.
 */
package com.cynemex.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.support.annotation.ColorRes;
import android.widget.ImageView;

import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.iconics.typeface.IIcon;

/**
 * Draws an icon-font glyph into an ImageView. With create(true, ..) the calls before icon(..)
 * style the pressed state and the calls after it the normal state; with create(false, ..) there is
 * one style. Colours are colour resources, sizes and paddings dp.
 */
public final class IconStyleBuilder {
    private final boolean pressable;
    private final Style pressed;
    private Style normal;
    private Style current;

    private static final class Style {
        final IIcon icon;
        /**
         * 24 dp unless size() is called; a colour or background left at 0 is not applied, so the
         * drawable keeps its own default.
         */
        int sizeDp = 24;
        int paddingDp;
        int colorRes;
        int backgroundRes;

        Style(IIcon icon) {
            this.icon = icon;
        }

        Drawable toDrawable(Context context) {
            IconicsDrawable drawable = new IconicsDrawable(context, icon).sizeDp(sizeDp).paddingDp(paddingDp);
            if (colorRes != 0) drawable.colorRes(colorRes);
            if (backgroundRes != 0) drawable.backgroundColorRes(backgroundRes);
            return drawable;
        }
    }

    private IconStyleBuilder(boolean pressable, IIcon icon) {
        this.pressable = pressable;
        this.pressed = new Style(icon);
        this.current = pressed;
    }

    public static IconStyleBuilder create(boolean pressable, IIcon icon) {
        return new IconStyleBuilder(pressable, icon);
    }

    /** Starts the normal-state style. */
    public IconStyleBuilder icon(IIcon icon) {
        // A fresh Style with default size and padding; nothing is copied from the pressed style.
        normal = new Style(icon);
        current = normal;
        return this;
    }

    public IconStyleBuilder size(int dp) {
        current.sizeDp = dp;
        return this;
    }

    public IconStyleBuilder padding(int dp) {
        current.paddingDp = dp;
        return this;
    }

    public IconStyleBuilder color(@ColorRes int colorRes) {
        current.colorRes = colorRes;
        return this;
    }

    public IconStyleBuilder backgroundColor(@ColorRes int colorRes) {
        current.backgroundRes = colorRes;
        return this;
    }

    public IconStyleBuilder pressedColor(@ColorRes int colorRes) {
        pressed.colorRes = colorRes;
        return this;
    }

    public IconStyleBuilder normalColor(@ColorRes int colorRes) {
        (normal != null ? normal : pressed).colorRes = colorRes;
        return this;
    }

    public void into(ImageView imageView) {
        Context context = imageView.getContext();
        if (!pressable) {
            // Without pressable only current is drawn: normal if icon() was called, else pressed.
            imageView.setImageDrawable(current.toDrawable(context));
            return;
        }
        StateListDrawable states = new StateListDrawable();
        // The pressed state goes first because StateListDrawable uses the first matching state and
        // the empty set matches every state. E.g. create(true, a).color(x).icon(b).color(y) shows
        // a in x while pressed and b in y otherwise.
        states.addState(new int[]{android.R.attr.state_pressed}, pressed.toDrawable(context));
        states.addState(new int[0], (normal != null ? normal : pressed).toDrawable(context));
        imageView.setImageDrawable(states);
    }
}
