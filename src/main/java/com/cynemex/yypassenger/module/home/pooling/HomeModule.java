/*
 * Holds the pooling home view for injection; HomeModule_ProvideViewFactory reads it through
 * provideView and rejects a null one.
 */
package com.cynemex.yypassenger.module.home.pooling;

/**
 * Holds the view given by its creator. provideView() returns it exactly as given, including null.
 */
public class HomeModule {
    private PoolingHomeContract.PoolingHomeView view;

    public HomeModule(PoolingHomeContract.PoolingHomeView view) {
        this.view = view;
    }

    PoolingHomeContract.PoolingHomeView provideView() {
        return view;
    }
}
