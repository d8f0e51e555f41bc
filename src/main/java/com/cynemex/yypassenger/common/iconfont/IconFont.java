/*
 * Implements Iconics' ITypeface over a fixed array of IIcon constants. Lookups scan that array,
 * and getTypeface hands out the platform default typeface, so each icon is drawn as its character
 * in that face. Each Icon constant points back to the static FONT, which lets Iconics go from an
 * icon to its font.
 */
package com.cynemex.yypassenger.common.iconfont;

import android.content.Context;
import android.graphics.Typeface;

import com.mikepenz.iconics.typeface.IIcon;
import com.mikepenz.iconics.typeface.ITypeface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

/**
 * The app's icon font for Iconics. The font file is not in the tree, so each icon is a Unicode
 * glyph drawn in the default typeface.
 */
public class IconFont implements ITypeface {
    /**
     * Built when the class loads, from this class's own Icon constants.
     */
    private static final IconFont FONT = new IconFont(Icon.values());

    public enum Icon implements IIcon {
        txi_nav_icon_back('\u2190');

        private final char character;

        Icon(char character) {
            this.character = character;
        }

        @Override
        public String getFormattedName() {
            // Wraps the name in braces, e.g. {txi_nav_icon_back}; the txi start matches
            // getMappingPrefix.
            return "{" + name() + "}";
        }

        @Override
        public String getName() {
            return name();
        }

        @Override
        public char getCharacter() {
            return character;
        }

        @Override
        public ITypeface getTypeface() {
            return FONT;
        }
    }

    private final IIcon[] icons;

    /**
     * Protected so a subclass can pass its own icon array.
     */
    protected IconFont(IIcon[] icons) {
        this.icons = icons;
    }

    @Override
    public IIcon getIcon(String key) {
        for (IIcon icon : icons) {
            // Compares exact names; null when nothing matches.
            if (icon.getName().equals(key)) return icon;
        }
        return null;
    }

    @Override
    public HashMap<String, Character> getCharacters() {
        // A new map each call, keyed by icon name.
        HashMap<String, Character> characters = new HashMap<>();
        for (IIcon icon : icons) {
            characters.put(icon.getName(), icon.getCharacter());
        }
        return characters;
    }

    @Override
    public String getMappingPrefix() {
        return "txi";
    }

    @Override
    public String getFontName() {
        // The runtime class's simple name, so TxIconModule reports its own name.
        return getClass().getSimpleName();
    }

    @Override
    public String getVersion() {
        return "1.0";
    }

    @Override
    public int getIconCount() {
        return icons.length;
    }

    @Override
    public Collection<String> getIcons() {
        // Order follows the HashMap's keys, which is not the declaration order in general.
        return new ArrayList<>(getCharacters().keySet());
    }

    @Override
    public String getAuthor() {
        return "";
    }

    @Override
    public String getUrl() {
        return "";
    }

    @Override
    public String getDescription() {
        return "";
    }

    @Override
    public String getLicense() {
        return "";
    }

    @Override
    public String getLicenseUrl() {
        return "";
    }

    @Override
    public Typeface getTypeface(Context context) {
        return Typeface.DEFAULT;
    }
}
