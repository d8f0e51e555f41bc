/*
 * Holds the screen given at construction so the view factory can supply it as the presenter's
 * PoolDetailView.
 */
package com.cynemex.yypassenger.module.detail.pooling;

public class PoolDetailModule {
    private PoolDetailContract.PoolDetailView view;

    public PoolDetailModule(PoolDetailContract.PoolDetailView view) {
        this.view = view;
    }

    PoolDetailContract.PoolDetailView getView() {
        return view;
    }
}
