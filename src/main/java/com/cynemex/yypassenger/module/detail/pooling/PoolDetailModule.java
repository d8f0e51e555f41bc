package com.cynemex.yypassenger.module.detail.pooling;

/**
 * Holds the view passed at construction. PoolDetailViewProvider rejects a null view when one is
 * requested.
 */
public class PoolDetailModule {
    private PoolDetailContract.View2 view;

    public PoolDetailModule(PoolDetailContract.View2 view) {
        this.view = view;
    }

    PoolDetailContract.View2 getView() {
        return view;
    }
}
