/*
 * Passes each rating bar change to the owning PoolDetailCompletedHolder's onRatingChanged,
 * together with the bar, the new rating and whether the user made the change; each create call
 * makes a new listener for the given holder.
 */
package com.cynemex.yypassenger.module.detail.pooling;

import android.widget.RatingBar;

final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    private final PoolDetailCompletedHolder holder;

    private RatingChangeListener(PoolDetailCompletedHolder holder) {
        this.holder = holder;
    }

    public static RatingBar.OnRatingBarChangeListener create(PoolDetailCompletedHolder holder) {
        return new RatingChangeListener(holder);
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        holder.onRatingChanged(ratingBar, rating, fromUser);
    }
}
