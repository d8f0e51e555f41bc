/*
 * Injection entry point for the wallet screen; its only target is WalletFragment.
 */
package com.cynemex.yypassenger.module.wallet;

/**
 * DaggerWalletComponent implements this, and its inject fills the fragment's repository and
 * presenter fields.
 */
public interface WalletComponent {
    void inject(WalletFragment fragment);
}
