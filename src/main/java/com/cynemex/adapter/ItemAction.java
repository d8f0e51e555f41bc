/*
 * Has the same parameters as OnItemClickListener, so one lambda fits either.
 */
package com.cynemex.adapter;

import android.view.View;

/**
 * An action on a list row: the row's position, its view and its item.
 */
public interface ItemAction<T> {
    void accept(int position, View view, T item);
}
