/*
 * Supplies the wallet view to the injector by asking the module each time get() is called.
 */
package com.cynemex.yypassenger.module.wallet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Every get() returns the module's single view instance rather than building a new one.
 */
public final class WalletModule_ProvideViewFactory implements Factory<WalletContract.WalletView> {
  private final WalletModule module;

  public WalletModule_ProvideViewFactory(WalletModule module) {
    // The assert checks nothing unless Java assertions are enabled at run time.
    assert module != null;
    this.module = module;
  }

  @Override
  public WalletContract.WalletView get() {
    // A null view from the module fails here with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WalletContract.WalletView> create(WalletModule module) {
    return new WalletModule_ProvideViewFactory(module);
  }
}
