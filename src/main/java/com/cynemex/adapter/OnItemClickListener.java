/*
 * CommonAdapter calls onClick only while the row still has an adapter position.
 */
package com.cynemex.adapter;

import android.view.View;

/**
 * Gets a gesture on a CommonAdapter row: the row's position, its view and its item.
 */
public interface OnItemClickListener<T> {
    void onClick(int position, View view, T item);
}
