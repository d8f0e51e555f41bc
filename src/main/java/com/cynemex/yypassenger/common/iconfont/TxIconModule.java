/*
 * Second icon set over IconFont's lookups, with its own Icon enum and its own static instance.
 */
package com.cynemex.yypassenger.common.iconfont;

import com.mikepenz.iconics.typeface.IIcon;
import com.mikepenz.iconics.typeface.ITypeface;

/**
 * The map icons of the app's icon font; like IconFont's, Unicode glyphs in the default typeface.
 */
public class TxIconModule extends IconFont {
    private static final TxIconModule FONT = new TxIconModule();

    public enum Icon implements IIcon {
        txi_map_relocation('\u25CE');

        private final char character;

        Icon(char character) {
            this.character = character;
        }

        @Override
        public String getFormattedName() {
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
            // Points at TxIconModule's FONT, not IconFont's, so these icons resolve to this font.
            return FONT;
        }
    }

    private TxIconModule() {
        // Hands only these icons to the parent, so getIcon here finds txi_map_relocation and not
        // the IconFont icon.
        super(Icon.values());
    }
}
