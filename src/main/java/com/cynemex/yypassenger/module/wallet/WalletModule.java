/*
 * Holds the wallet view given at construction for the injector; WalletModule_ProvideViewFactory
 * reads it through provideView.
 */
package com.cynemex.yypassenger.module.wallet;

/**
 * Returns the same view it was built with, which makes the fragment the presenter's view.
 */
public class WalletModule {

    private WalletContract.WalletView view;

    public WalletModule(WalletContract.WalletView view) {
        this.view = view;
    }

    WalletContract.WalletView provideView() {
        return view;
    }
}
