/*
 * CommonAdapter asks getItemViewType per position, then getLayoutId with that type.
 */
package com.cynemex.adapter;

/**
 * Gives CommonAdapter each row's view type and each view type's layout.
 */
public interface MultiItemTypeSupport<T> {
    int getLayoutId(int viewType);

    int getItemViewType(int position, T item);
}
