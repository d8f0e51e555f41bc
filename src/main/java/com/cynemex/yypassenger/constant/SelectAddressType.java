/*
 * Tells the picker whether the chosen address becomes the origin or the destination.
 */
package com.cynemex.yypassenger.constant;

/**
 * What SelectAddressActivity is picking. The NO_COMMON kinds pick any address in the given city,
 * without the saved home and company shortcuts.
 */
public enum SelectAddressType {
    ORIGIN_NO_COMMON,
    DEST_NO_COMMON
}
